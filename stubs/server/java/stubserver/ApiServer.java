package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

/**
 * Stand-in for the catalogue server http://api.example/ (not shipped with the app): a small HTTP
 * server on loopback that answers get_category.php, search.php and get_apps.php from the apps in
 * stubs/server/apps.tsv. The app's fixed host reaches it through the JVM's HTTP proxy setting.
 * A JUnit rule: it runs around each test or start.
 */
public final class ApiServer extends ExternalResource {
	/** The keys of get_category.php's arrays, by category code 3 to 8. */
	private static final String[] CATEGORY_KEYS = {"bookref", "eduction", "entertainment",
			"health_fit", "news_magazin", "other"};
	private static final String[] FIELDS = {"title", "icon", "app_id", "developer", "genre",
			"free", "price", "description", "review", "score", "size", "version"};
	private static final int PAGE_SIZE = 3;

	private final List<JSONObject> apps = new ArrayList<>();
	private HttpServer server;

	/**
	 * Starts the server, or starts it again after stop(), and points the JVM's HTTP proxy, so the
	 * app's host, at it.
	 */
	@Override
	public void before() throws IOException, JSONException {
		apps.clear();
		List<String> lines = Files.readAllLines(Paths.get("stubs/server/apps.tsv"),
				StandardCharsets.UTF_8);
		String[] header = lines.get(0).split("\t");
		for (String line : lines.subList(1, lines.size())) {
			String[] cells = line.split("\t");
			JSONObject app = new JSONObject();
			for (int i = 0; i < header.length; i++) {
				app.put(header[i], cells[i]);
			}
			apps.add(app);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Stops the server, so that the app's requests fail. */
	public void stop() {
		server.stop(0);
	}

	@Override
	protected void after() {
		stop();
	}

	/** Runs the main looper until the condition holds, at most ten seconds. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean();
				Thread.sleep(10)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(keyValue[0], URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "",
					StandardCharsets.UTF_8));
		}
		String path = exchange.getRequestURI().getPath();
		JSONObject answer = null;
		try {
			if (path.endsWith("/get_category.php")) {
				answer = categories();
			} else if (path.endsWith("/search.php")) {
				answer = new JSONObject().put("data", search(query.get("sw")));
			} else if (path.endsWith("/get_apps.php")) {
				answer = page(query.get("val"), Integer.parseInt(query.get("page")));
			}
		} catch (JSONException | RuntimeException e) {
			answer = null;
		}
		byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject categories() throws JSONException {
		JSONObject answer = new JSONObject();
		JSONArray featured = new JSONArray();
		for (JSONObject app : apps) {
			if (app.getString("featured").equals("yes")) {
				featured.put(fields(app));
			}
		}
		answer.put("featured", featured);
		List<JSONObject> byScore = new ArrayList<>(apps);
		byScore.sort((a, b) -> Double.compare(Double.parseDouble(b.optString("score")),
				Double.parseDouble(a.optString("score"))));
		JSONArray top = new JSONArray();
		for (JSONObject app : byScore) {
			top.put(fields(app));
		}
		answer.put("top", top);
		for (int code = 3; code <= 8; code++) {
			JSONArray category = new JSONArray();
			for (JSONObject app : category(String.valueOf(code))) {
				category.put(fields(app));
			}
			answer.put(CATEGORY_KEYS[code - 3], category);
		}
		return answer;
	}

	private JSONArray search(String text) throws JSONException {
		JSONArray found = new JSONArray();
		for (JSONObject app : apps) {
			if (app.getString("title").toLowerCase().contains(text.toLowerCase())) {
				found.put(fields(app));
			}
		}
		return found;
	}

	/** Page n, from 1, of a category; {"success":"0"} past the last page. */
	private JSONObject page(String code, int n) throws JSONException {
		List<JSONObject> category = category(code);
		int from = (n - 1) * PAGE_SIZE;
		if (n < 1 || from >= category.size()) {
			return new JSONObject().put("success", "0");
		}
		JSONArray data = new JSONArray();
		for (JSONObject app : category.subList(from, Math.min(from + PAGE_SIZE, category.size()))) {
			data.put(fields(app));
		}
		return new JSONObject().put("success", "1").put("data", data);
	}

	private List<JSONObject> category(String code) throws JSONException {
		List<JSONObject> category = new ArrayList<>();
		for (JSONObject app : apps) {
			if (app.getString("category").equals(code)) {
				category.add(app);
			}
		}
		return category;
	}

	private static JSONObject fields(JSONObject app) throws JSONException {
		return new JSONObject(app, FIELDS);
	}
}
