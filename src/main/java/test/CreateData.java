/*
 * Writes a large tab-separated test file. For each user id it makes a random number of records (0
 * to 79), each with a random timestamp. It shuffles all records, then writes one CRLF line per
 * record to largefile.txt: the hex id, the timestamp and a string from a RandomString built with
 * 800.
 */
package test;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreateData {
	
	class User {
		
		public int id = 0;
		public int ts = 0;
		
		public User() {
			
		}
		
	}
	
	public void simulateData() throws IOException {
		ArrayList<User> users = new ArrayList<CreateData.User>();
		Random rand = new Random(System.currentTimeMillis());
		
		System.out.println("Generating users");
		
		// 0x0000FFFF is 65535, so ids run from 0 to 65534; a draw of 0 adds no rows for that id.
		for (int u=0;u<0x0000FFFF;u++) {
			int tsa = rand.nextInt(80);
			for (int t=0;t<tsa;t++) {
				CreateData.User user = new CreateData.User();
				user.id = u;
				user.ts = Math.abs(rand.nextInt());
				users.add(user);
			}
		}
		
		System.out.println("Shuffle data");
		
		// Shuffling mixes the rows so that rows with the same id are not grouped together.
		Collections.shuffle(users);
		
		System.out.println("Write Data to file");
		
		BufferedWriter writer = null;
		
		RandomString rs = new RandomString(800);
		
        try {
            writer = new BufferedWriter( new FileWriter("largefile.txt"));
            for (int u=0;u<users.size();u++) {
            	writer.write( Integer.toHexString(users.get(u).id) + "\t" + users.get(u).ts + "\t" + rs.nextString() + "\r\n");
                writer.flush();
            }
        } finally {
            try{
                // Any IOException from close is swallowed, so a failure here does not replace an
                // earlier exception.
                if ( writer != null) writer.close( );
            } catch ( IOException e) {
            }
        }
        
        System.out.println("Done");
		
	}
	
	public static void main(String[] args) throws IOException {
		CreateData cd = new CreateData();
		cd.simulateData();
	}

}
