/*
 * Console tool that asks whether to encrypt or decrypt a password, reads the password from
 * standard input and prints the result of Crypt. The prompts are in German: v chooses encryption
 * and e chooses decryption.
 */
package obnonix.helpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * command line helper to encrypt or decrypt a password
 */
public class PasswordGenerator {
    static Logger logger = LoggerMngr.getLogger(PasswordGenerator.class);

    /**
     * main method
     *
     * @param args command line args
     **/
    static public void main(String[] args) {

        System.out.print("Passwort verschlüsseln oder entschlüsseln? (v/e): ");
        InputStreamReader input = new InputStreamReader(System.in);
        BufferedReader inputReader = new BufferedReader(input);
        String selection = null;
        try {
            selection = inputReader.readLine();
        } catch (IOException e) {
            System.out.println("Error: " + e);
        }
        // Only e, in either case, selects decryption; any other answer, including v, encrypts.
        if ( selection.equalsIgnoreCase("e")) {
            System.out.print("Passwort (verschlüsselt)?: ");
        } else {
            System.out.print("Passwort im Klartext?: ");
        }
        String password = null;
        try {
            password = inputReader.readLine();
        } catch (IOException e) {
            System.out.println("Error: " + e);
        }
        if ( selection.equalsIgnoreCase("e"))  {
            // One reader serves both reads, so the answer and the password must come on separate
            // lines.
            String encryptedPassword = new Crypt().decrypt(new String( password ) );
            System.out.println("Entschlüsseltes Passwort: " + encryptedPassword);
        } else {
            String decryptedPassword = new Crypt().encrypt(new String( password ));
            System.out.println("Verschlüsseltes Passwort: " + decryptedPassword);
        }

    }

}
