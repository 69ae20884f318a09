package obnonix.tools.docu;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Re-encodes a file, or every file in a directory tree, from one charset to another in place.
 */
public class CharsetConverter {
	
	String inputFormat;
	String outputFormat;
	
	boolean convertFile (File file) {
		// The whole converted content is held in memory before the file is opened for writing,
		// because opening it truncates the source.
		try {
			/**
			 * Use an intermediate buffer instead of a temp file.
			 * Due to the file is overwritten.
			 */
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			
			/**
			 * read the original file
			 */
			InputStreamReader isr = new InputStreamReader(new FileInputStream(file), inputFormat);
			BufferedReader in = new BufferedReader( isr );

			String line;
			/**
			 * read and write the whole content of the file
			 */
			while((line = in.readLine()) != null) {
				/**
				 * write the line in the output format
				 */
				buf.write(line.getBytes(outputFormat));
				buf.write('\n');
			}
			isr.close();
			
			/**
			 * write it to file
			 */
			DataOutputStream os = new DataOutputStream(new FileOutputStream(file.getCanonicalPath()));
			os.write(buf.toByteArray(), 0, buf.size());
			os.close();
			return true;
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an exception, so false is returned and main can exit with code -4.
		return false;
	}
	public static void main(String[] args) {
		CharsetConverter cv = new CharsetConverter();

			try {
				// Exactly five arguments are expected: -f <input format> -t <output format>
				// <pathname>.
				if (args.length != 5)  {
					System.err.println("args -f <input format> -t <output format> <pathname>");
					System.exit(-99);
				}
				if (!args[0].equals("-f")) System.exit(-1);
				cv.inputFormat = args[1];
				if (!args[2].equals("-t")) System.exit(-2);
				cv.outputFormat = args[3];

				File file = new File(args[4]);

				if (!file.exists()) {
					System.err.println("File not found: "+file.getCanonicalPath());
					System.exit(-3);
				} else if (file.isFile()) {
					System.out.println("File: "+file.getCanonicalPath());

					if (!cv.convertFile(file)) {
						System.exit(-4);
					}
				} else if (file.isDirectory()) {
					System.out.println("Path: "+file.getCanonicalPath());

					// The return value of getFiles becomes the exit code: 0 when every entry was
					// handled, -1 when one failed.
					System.exit(cv.getFiles(file));
				} else {
					System.err.println("File: "+args[4]+" is neither a file nor a directory");
					System.exit(-4);;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

	}
	/**
	 * Converts all files in a tree
	 *
	 * @param startDir
	 * @return  - 0 if nothing was wrong
	 *          - (!=0) if an error occurred
	 */
	public int getFiles(File startDir) {
		try {
		    // listFiles returns null on an I/O error; the resulting exception is caught below and
		    // gives -1.
		    File[] fnfArray = startDir.listFiles();    // list containing subdirectories and files
		    for (int i = 0; i < fnfArray.length; i++) {

				File currentFile = fnfArray[i];
				try{
					// Hidden directories (names starting with ".") are skipped.
					if (currentFile.isDirectory() && !currentFile.getName().startsWith(".") && currentFile.listFiles() != null) {
						System.out.println("Folder: "+currentFile);
						/**
						 * be careful not to run into an infinite depth because of cycles
						 */
						if (getFiles(currentFile) != 0) return -1;

					} else if (currentFile.isFile()){
						System.out.println("File:   "+currentFile);
						if (!convertFile( currentFile )) return -1;
					} else if (currentFile.isDirectory() && currentFile.listFiles() == null){
						System.out.println("Empty Folder: "+currentFile);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					return -1;
				}

		    }
		    return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}


}
