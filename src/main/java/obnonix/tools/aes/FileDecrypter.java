/*
 * Decrypts a file by handing the key, the file path, a fixed IV and the -decrypt flag to
 * AESCrypt's command-line entry point.
 */
package obnonix.tools.aes;

import obnonix.helpers.AESCrypt;

public class FileDecrypter {

	public static void main(String[] args) {
		try {
			if (args.length != 2) {
				System.out.println("Usage: <key> < file>");
				System.exit(-1);
			}
			String[] pargs  = { "-key", args[0], "-iv", "Fh!CXC63sOH85dK&", "-decrypt", args[1] };
			AESCrypt.main(pargs);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
