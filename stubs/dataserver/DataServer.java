/*
 * Stub of the app's data server, on a free local port: GET /calendar?date=2026-08-07 gives that date's events,
 * GET /quotes?codes=XAU,XAG those quotes in that order, unknown codes skipped: JSON arrays of the rows of
 * stubs/data/calendar.tsv or quotes.tsv whose first column is asked for, keyed by its header.
 */
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.List;

public class DataServer {

	private static HttpServer server;

	/** Starts the server once; gives its address. */
	public static synchronized String start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", DataServer::answer);
			server.start();
		}
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	private static void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		List<String> lines = Files.readAllLines(Paths.get("stubs/data", uri.getPath() + ".tsv"));
		String[] keys = lines.get(0).split("\t");
		StringBuilder json = new StringBuilder("[");
		for (String wanted : uri.getQuery().replaceFirst(".*?=", "").split(",")) {
			for (String line : lines.subList(1, lines.size())) {
				String[] cells = line.split("\t");
				if (cells[0].equals(wanted)) {
					json.append(json.length() > 1 ? ",{" : "{");
					for (int i = 0; i < keys.length; i++) {
						json.append(i > 0 ? ",\"" : "\"").append(keys[i]).append("\":\"")
								.append(cells[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
					}
					json.append('}');
				}
			}
		}
		byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
