package obnonix.datafunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mail data function SendEmailTextEx (server, port, protocol, user, password, from, to,
 * subject, text) of the running program's function list delivers its mail to a local SMTP
 * server. Needs a display.
 */
public class SendEmailTextExTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 60000)
	public void theMailReachesTheSmtpServer() throws Exception {
		// Port 0 takes any free port; with a backlog of 1 on the loopback address only the mail
		// client connects.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		final StringBuilder mail = new StringBuilder();
		Thread smtp = new Thread(() -> {
			// the server side of a plain SMTP dialogue, which keeps the mail's lines
			try (Socket client = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "US-ASCII"));
				PrintWriter out = new PrintWriter(client.getOutputStream(), true);
				// The client sends its first command only after the 220 greeting.
				out.print("220 localhost\r\n");
				out.flush();
				// Every command line is recorded and answered with 250, DATA with 354.
				for (String line; (line = in.readLine()) != null && !line.startsWith("QUIT");) {
					mail.append(line).append('\n');
					out.print(line.startsWith("DATA") ? "354 go on\r\n" : "250 ok\r\n");
					out.flush();
					// After DATA the lines up to the lone dot are the mail itself and get no
					// reply.
					while (line.startsWith("DATA") && !(line = in.readLine()).equals("."))
						mail.append(line).append('\n');
				}
				out.print("221 bye\r\n");
				out.flush();
			} catch (Exception e) {
				// An error lands in the recorded text, so the assertions below show it.
				mail.append(e);
			}
		});
		smtp.start();
		// The arguments in the order of the function: server, port, protocol, user, password,
		// from, to, subject, text.
		Vector<Object> args = new Vector<Object>(Arrays.asList("127.0.0.1", String.valueOf(server.getLocalPort()), "smtp", "hydro",
				"secret", "alarm@localhost", "service@localhost", "Meter M-1", "Reading out of range"));
		assertEquals("true", SingletonIDataFunctionMngr.exec("SendEmailTextEx", args));
		// Waits at most 10 seconds for the dialogue, then closes the server socket.
		smtp.join(10000);
		server.close();
		assertTrue(mail.toString(), mail.toString().contains("RCPT TO:<service@localhost>"));
		assertTrue(mail.toString(), mail.toString().contains("Subject: Meter M-1"));
		assertTrue(mail.toString(), mail.toString().contains("Reading out of range"));
	}
}
