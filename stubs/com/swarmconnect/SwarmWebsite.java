// Stand-in for Swarm's website (stubs/, see README): a loopback HTTP server that answers 200.
package com.swarmconnect;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The game checks Swarm's site before it loads a leaderboard. Runs on this machine only: point
 * Java's http.proxyHost and http.proxyPort at the port that start returns.
 */
public class SwarmWebsite {
	public static int start() throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return server.getAddress().getPort();
	}
}
