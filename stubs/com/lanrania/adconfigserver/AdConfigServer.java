package com.lanrania.adconfigserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A stand-in for the ad-config server behind module_ad_switch_manager: it answers every GET on
 * localhost with the JSON file it was given, read anew on each request so edits take effect at once.
 * Run: {@code java stubs/com/lanrania/adconfigserver/AdConfigServer.java [port] [json file]}.
 */
public final class AdConfigServer {
  private AdConfigServer() {
  }

  /** Starts serving file on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
  public static HttpServer start(int port, Path file) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      byte[] body = Files.readAllBytes(file);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
    Path file = Paths.get(args.length > 1 ? args[1] : "stubs/ad_config.json");
    start(port, file);
    System.out.println("Serving " + file.toAbsolutePath() + " at http://127.0.0.1:" + port + "/ad_config");
  }
}
