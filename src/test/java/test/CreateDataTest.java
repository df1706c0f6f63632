/*
 * Runs the data generator, which writes largefile.txt in the working directory, and checks that
 * file's rows, size and order, or that a write failure surfaces as IOException; both tests delete
 * the file afterwards.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

import org.junit.Test;

public class CreateDataTest {
	
	@Test
	public void writesShuffledRowsOfIdTimestampAndRandomString() throws Exception {
		File file = new File("largefile.txt");
		Pattern id = Pattern.compile("[0-9a-f]{1,4}");
		Pattern text = Pattern.compile("[A-Za-z0-9]{800}");
		try {
			new CreateData().simulateData();
			long rows = 0, chars = 0;
			int previous = -1;
			boolean shuffled = false;
			try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// A limit of -1 keeps trailing empty fields, so a row with a blank last field
					// still splits into three.
					String[] fields = line.split("\t", -1);
					assertEquals(line, 3, fields.length);
					int u = Integer.parseInt(fields[0], 16);
					assertTrue(line, id.matcher(fields[0]).matches() && u <= 0xfffe);
					Integer.parseInt(fields[1]);
					assertTrue(line, text.matcher(fields[2]).matches());
					// Becomes true once any id is lower than the one before it, e.g. 1a (26) after
					// 2f (47).
					shuffled |= u < previous;
					previous = u;
					rows++;
					// Adds two per row for the CRLF terminator that readLine strips.
					chars += line.length() + 2;
				}
			}
			assertEquals("every row ends in CRLF", file.length(), chars);
			assertTrue("rows: " + rows, rows >= 2500000 && rows <= 2700000);
			assertTrue("ids in ascending order", shuffled);
		} finally {
			file.delete();
		}
	}
	
	@Test(expected = IOException.class)
	public void failsWhenTheFileCannotBeWritten() throws Exception {
		File file = new File("largefile.txt");
		// A directory at that path makes opening it as a file fail.
		assertTrue(file.mkdir());
		try {
			new CreateData().simulateData();
		} finally {
			file.delete();
		}
	}

}
