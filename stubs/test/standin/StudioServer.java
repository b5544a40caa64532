package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the studio's servers: an HTTP server on 127.0.0.1 that every http:// address
 * reaches, through the JVM's proxy settings, by its path. It keeps what it is sent in memory.
 * /ads.aspx answers the promoted apps in crossads.json beside this file; /score, /backup, /restore
 * and /messages keep scores, backups and message threads; any other path answers the posted body.
 */
public class StudioServer {
	private static HttpServer server;
	private static final Map<String, Map<String, Long>> scores = new HashMap<>();
	private static final Map<String, JSONObject> backups = new HashMap<>();
	private static final Map<String, JSONArray> threads = new HashMap<>();

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String body = new String(exchange.getRequestBody().readAllBytes(),
						StandardCharsets.UTF_8);
				byte[] out;
				try {
					out = answer(exchange.getRequestURI().getPath(), body)
							.getBytes(StandardCharsets.UTF_8);
					exchange.sendResponseHeaders(200, out.length);
				} catch (JSONException e) {
					out = e.toString().getBytes(StandardCharsets.UTF_8);
					exchange.sendResponseHeaders(400, out.length);
				}
				exchange.getResponseBody().write(out);
				exchange.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	static synchronized String answer(String path, String body) throws JSONException, IOException {
		if (path.equals("/ads.aspx"))
			return new String(Files.readAllBytes(Paths.get("stubs/test/standin/crossads.json")),
					StandardCharsets.UTF_8);
		if (!path.matches("/(score|backup|restore|messages)"))
			return body;
		JSONObject in = new JSONObject(body);
		if (path.equals("/messages")) {
			JSONArray thread = threads.computeIfAbsent(in.getString("id"), k -> new JSONArray());
			if (in.has("text"))
				thread.put(new JSONObject().put("from", "player").put("text", in.getString("text")));
			return new JSONObject().put("messages", thread).toString();
		}
		String key = in.getString("game") + "/" + in.getString("name");
		if (path.equals("/score")) {
			Map<String, Long> best = scores.computeIfAbsent(in.getString("game"), k -> new HashMap<>());
			best.merge(in.getString("name"), in.getLong("score"), Math::max);
			List<String> names = new ArrayList<>(best.keySet());
			names.sort((a, b) -> Long.compare(best.get(b), best.get(a)));
			JSONArray top = new JSONArray();
			for (String name : names.subList(0, Math.min(10, names.size())))
				top.put(new JSONObject().put("name", name).put("score", best.get(name)));
			return new JSONObject().put("rank", names.indexOf(in.getString("name")) + 1)
					.put("top", top).toString();
		}
		key += "/" + in.getString("password");
		if (path.equals("/backup")) {
			backups.put(key, new JSONObject().put("data", in.getJSONObject("data"))
					.put("score", in.getString("score")));
			return "{}";
		}
		JSONObject saved = backups.get(key);
		return saved != null ? saved.toString()
				: new JSONObject().put("error", "Unknown name or wrong password").toString();
	}
}
