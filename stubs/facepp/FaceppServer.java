/*
 * Stand-in for the Face++ HTTP API (POST .../facepp/v3/detect and .../facepp/v1/face/thousandlandmark,
 * multipart with image_file): a small server on 127.0.0.1 that answers from the uploaded image,
 * decoded with javax.imageio. The face rectangle and the landmark points are placed by the image's
 * size, the attributes are computed from its pixels; a blank image has no face, and a missing or
 * unreadable image_file gets an error_message. JDK only, so it runs in the tests and as
 * `java -cp target/classes facepp.FaceppServer`, on the port that src/main/assets/host_map.json names.
 */
package facepp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FaceppServer implements HttpHandler {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new FaceppServer());
        server.start();
        return server;
    }

    /** Starts on the port of the app's setting (or of the setting file given). */
    public static void main(String[] args) throws IOException {
        String setting = new String(Files.readAllBytes(Paths.get(args.length > 0 ? args[0] : "src/main/assets/host_map.json")),
                StandardCharsets.UTF_8);
        Matcher port = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(setting);
        port.find();
        start(Integer.parseInt(port.group(1)));
        System.out.println("Face++ stand-in on http://127.0.0.1:" + port.group(1) + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        long started = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath();
        Map<String, byte[]> form = readForm(exchange);
        boolean detect = path.endsWith("/facepp/v3/detect");
        int status = 200;
        String answer;
        if (!detect && !path.endsWith("/facepp/v1/face/thousandlandmark")) {
            status = 404;
            answer = "\"error_message\":\"API_NOT_FOUND\"";
        } else if (!form.containsKey("image_file")) {
            answer = "\"error_message\":\"MISSING_ARGUMENTS: image_file\"";
        } else {
            byte[] file = form.get("image_file");
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
            if (image == null) {
                answer = "\"error_message\":\"IMAGE_ERROR_UNSUPPORTED_FORMAT: image_file\"";
            } else if (detect) {
                byte[] attributes = form.get("return_attributes");
                answer = detect(image, Integer.toHexString(Arrays.hashCode(file)),
                        attributes == null ? "" : new String(attributes, StandardCharsets.UTF_8));
            } else {
                answer = landmark(image);
            }
        }
        byte[] body = String.format(Locale.ROOT, "{\"request_id\":\"%s\",\"time_used\":%d,%s}",
                UUID.randomUUID(), System.currentTimeMillis() - started, answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> readForm(HttpExchange exchange) throws IOException {
        Map<String, byte[]> form = new HashMap<>();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            return form;
        }
        byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headers = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headers);
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
            if (next < 0 || content < 0) {
                break;
            }
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"")
                    .matcher(new String(body, headers, content - headers, StandardCharsets.ISO_8859_1));
            if (name.find()) {
                form.put(name.group(1), Arrays.copyOfRange(body, content + 4, next - 2));
            }
            start = next;
        }
        return form;
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    /** Face rectangle {top, left, width, height} in the middle of the image, or null when it is blank. */
    static int[] face(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        if (stats(image, 0, 0, w, h)[1] < 2) {
            return null;
        }
        // The rectangle is fixed proportions of the image size, not a located face, and at most
        // one face is ever reported: a 400x500 image gives top 100, left 100, width 200, height
        // 300.
        return new int[] {h / 5, w / 4, w / 2, h * 3 / 5};
    }

    /** {mean luminance, its deviation, redness, mean step between neighbours} of a region. */
    static double[] stats(BufferedImage image, int x0, int y0, int x1, int y1) {
        double sum = 0, squares = 0, red = 0, steps = 0;
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++, n++) {
                int rgb = image.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                double luma = luma(rgb);
                sum += luma;
                squares += luma * luma;
                red += Math.max(0, r - (g + b) / 2.0);
                steps += x + 1 < x1 ? Math.abs(luma - luma(image.getRGB(x + 1, y))) : 0;
            }
        }
        n = Math.max(n, 1);
        double mean = sum / n;
        return new double[] {mean, Math.sqrt(Math.max(0, squares / n - mean * mean)), red / n, steps / n};
    }

    static double luma(int rgb) {
        return 0.299 * (rgb >> 16 & 255) + 0.587 * (rgb >> 8 & 255) + 0.114 * (rgb & 255);
    }

    /** A value on the 0-100 scale. */
    static double score(double value) {
        return Math.max(0, Math.min(100, value));
    }

    static String detect(BufferedImage image, String imageId, String returnAttributes) {
        int[] r = face(image);
        if (r == null) {
            return "\"image_id\":\"" + imageId + "\",\"face_num\":0,\"faces\":[]";
        }
        int top = r[0], left = r[1], width = r[2], height = r[3], cx = left + width / 2, cy = top + height / 2;
        double[] face = stats(image, left, top, left + width, top + height);
        double[] eyes = stats(image, left, cy - height * 3 / 20, left + width, cy);
        double[] mouth = stats(image, cx - width / 5, cy + height / 5, cx + width / 5, cy + height * 7 / 20);
        double mirror = 0;
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < cx; x++) {
                mirror += Math.abs(luma(image.getRGB(x, y)) - luma(image.getRGB(2 * left + width - 1 - x, y)));
            }
        }
        mirror /= Math.max(1, width / 2 * height);
        // These scores come from pixel statistics of fixed regions rather than a trained model;
        // for example, a luminance deviation of 32 over the face gives stain 50.
        double stain = score(face[1] * 100 / 64), acne = score(face[2] * 100 / 64);
        double darkCircle = score((face[0] - eyes[0]) * 100 / 32), health = score(100 - (stain + acne + darkCircle) / 3);
        double beauty = score(100 - mirror * 100 / 64), smile = score(50 + (mouth[0] - face[0]) * 100 / 64);
        StringBuilder attributes = new StringBuilder();
        // Only these five names produce output; others that the real API supports, such as gender
        // or headpose, are silently skipped.
        for (String name : returnAttributes.split(",")) {
            switch (name.trim()) {
                case "skinstatus":
                    attributes.append(String.format(Locale.ROOT, ",\"skinstatus\":{\"health\":%.3f,\"stain\":%.3f,\"acne\":%.3f,\"dark_circle\":%.3f}",
                            health, stain, acne, darkCircle));
                    break;
                case "beauty":
                    attributes.append(String.format(Locale.ROOT, ",\"beauty\":{\"female_score\":%.3f,\"male_score\":%.3f}",
                            score(beauty * (0.8 + 0.2 * face[0] / 255)), score(beauty * (1 - 0.2 * face[0] / 255))));
                    break;
                case "emotion":
                    double[] weights = {1 + acne, 1 + stain, 1 + darkCircle, 1 + smile, 1 + health, 101 - smile, 1 + score(eyes[1] * 100 / 64)};
                    double total = 0;
                    for (double weight : weights) {
                        total += weight;
                    }
                    attributes.append(String.format(Locale.ROOT, ",\"emotion\":{\"anger\":%.3f,\"disgust\":%.3f,\"fear\":%.3f,\"happiness\":%.3f,"
                                    + "\"neutral\":%.3f,\"sadness\":%.3f,\"surprise\":%.3f}", weights[0] * 100 / total, weights[1] * 100 / total,
                            weights[2] * 100 / total, weights[3] * 100 / total, weights[4] * 100 / total, weights[5] * 100 / total,
                            weights[6] * 100 / total));
                    break;
                case "age":
                    attributes.append(",\"age\":{\"value\":").append(Math.round(Math.max(1, score(10 + face[3] * 60 / 16)))).append('}');
                    break;
                case "smiling":
                    attributes.append(String.format(Locale.ROOT, ",\"smile\":{\"value\":%.3f,\"threshold\":50}", smile));
                    break;
            }
        }
        return String.format(Locale.ROOT, "\"image_id\":\"%s\",\"face_num\":1,\"faces\":[{\"face_token\":\"%s%08x\",%s%s}]",
                imageId, imageId, Arrays.hashCode(r), rectangle(r),
                attributes.length() == 0 ? "" : ",\"attributes\":{" + attributes.substring(1) + "}");
    }

    static String rectangle(int[] r) {
        return String.format(Locale.ROOT, "\"face_rectangle\":{\"top\":%d,\"left\":%d,\"width\":%d,\"height\":%d}", r[0], r[1], r[2], r[3]);
    }

    /** Landmarks on an oval face inside the rectangle; the outline runs hairline 0-144, left 63-0, right 0-63. */
    static String landmark(BufferedImage image) {
        int[] r = face(image);
        if (r == null) {
            return "\"face\":{}";
        }
        double rx = r[2] / 2.0, ry = r[3] / 2.0, cx = r[1] + rx, cy = r[0] + ry, pi = Math.PI;
        StringBuilder json = new StringBuilder("\"face\":{").append(rectangle(r)).append(",\"landmark\":{\"face\":{");
        points(json, "face_hairline_", 144, cx, cy, rx, ry, 0, -pi);
        points(json, "face_contour_left_", 63, cx, cy, rx, ry, pi / 2, pi);
        points(json, "face_contour_right_", 63, cx, cy, rx, ry, pi / 2, 0);
        String[] sides = {"left", "right"};
        for (int side = 0; side < 2; side++) {
            double ex = cx + (side * 2 - 1) * 0.4 * rx;
            String name = sides[side];
            group(json, name + "_eyebrow", name + "_eyebrow_", 63, ex, cy - 0.35 * ry, 0.28 * rx, 0.05 * ry, 0, 2 * pi * 63 / 64);
            group(json, name + "_eye", name + "_eye_", 62, ex, cy - 0.15 * ry, 0.22 * rx, 0.08 * ry, 0, 2 * pi * 62 / 63);
            group(json, name + "_eye_eyelid", name + "_eye_eyelid_", 62, ex, cy - 0.15 * ry, 0.25 * rx, 0.14 * ry, pi, 2 * pi);
        }
        group(json, "nose", "nose_left_", 62, cx, cy + 0.25 * ry, 0.18 * rx, 0.4 * ry, 1.5 * pi, pi);
        points(json, "nose_right_", 62, cx, cy + 0.25 * ry, 0.18 * rx, 0.4 * ry, 1.5 * pi, 2 * pi);
        group(json, "mouth", "upper_lip_", 63, cx, cy + 0.45 * ry, 0.4 * rx, 0.06 * ry, 0, 2 * pi * 63 / 64);
        points(json, "lower_lip_", 63, cx, cy + 0.55 * ry, 0.36 * rx, 0.07 * ry, 0, 2 * pi * 63 / 64);
        return json.append("}}}").toString();
    }

    /** Closes the open group and starts the next one with its points. */
    static void group(StringBuilder json, String group, String prefix, int last, double cx, double cy, double rx, double ry,
            double from, double to) {
        json.append("},\"").append(group).append("\":{");
        points(json, prefix, last, cx, cy, rx, ry, from, to);
    }

    /** Points prefix0..prefix{last} on an ellipse arc from angle from to angle to (y downwards). */
    static void points(StringBuilder json, String prefix, int last, double cx, double cy, double rx, double ry, double from, double to) {
        for (int i = 0; i <= last; i++) {
            double angle = from + (to - from) * i / last;
            json.append(json.charAt(json.length() - 1) == '{' ? "" : ",").append('"').append(prefix).append(i)
                    .append(String.format(Locale.ROOT, "\":{\"x\":%d,\"y\":%d}", Math.round(cx + rx * Math.cos(angle)),
                            Math.round(cy + ry * Math.sin(angle))));
        }
    }
}
