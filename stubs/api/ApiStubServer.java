package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;

/** Stand-in for the app's own API server (comments kept in memory). Run: java stubs/api/ApiStubServer.java [port] */
public class ApiStubServer {
	public final List<Map<String, String>> comments = new Vector<>();
	public final HttpServer server;

	public ApiStubServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/seekhelp/comment/create", this::createComment);
		server.start();
	}

	private void createComment(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
			String[] kv = pair.split("=");
			if (kv.length == 2) {
				form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
			}
		}
		String reply = "{\"code\":400,\"msg\":\"参数错误\"}";
		if (!form.containsKey("accessToken")) {
			reply = "{\"code\":401,\"msg\":\"请先登录\"}";
		} else if (form.containsKey("content") && form.containsKey("contentId") && (form.containsKey("commentFid") || !"vice".equals(form.get("commentType")))) {
			comments.add(form);
			reply = "{\"code\":0,\"data\":{\"cid\":\"" + comments.size() + "\",\"commentType\":" + quote(form.get("commentType"))
					+ ",\"commentFid\":" + quote(form.get("commentFid")) + "}}";
		}
		byte[] body = reply.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static String quote(String s) {
		return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		new ApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
