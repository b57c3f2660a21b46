// Stand-in for Swarm's website (stubs/, see README): a loopback HTTP server that answers 200.
package com.swarmconnect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The game checks Swarm's site before it loads a leaderboard. This answers any request with 200,
 * on this machine only: point Java's http.proxyHost and http.proxyPort at the port start returns.
 */
public class SwarmWebsite {
	public static int start() throws IOException {
		final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		final Thread thread = new Thread(() -> {
			while (true) {
				try (Socket socket = server.accept()) {
					final BufferedReader request = new BufferedReader(
							new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
					for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
						// the request's head is read and not needed
					}
					socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
							.getBytes(StandardCharsets.ISO_8859_1));
				} catch (final IOException e) {
					return;
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
		return server.getLocalPort();
	}
}
