/*
 * Checks two request helpers under Robolectric. `RequestParams.putFile` records a file part whose
 * content type follows the file's extension, and skips a file that does not exist. The JSON
 * response parser returns the whole parsed object as data when the body has no result key.
 */
package app.net.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.progress.json.JsonResponseParser;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    @Test
    public void putFileKeepsExistingFilesWithTheirContentType() throws Exception {
        // Real files in a fresh temp directory; `gone.png` is never written, so the missing case
        // is a path with nothing on disk behind it.
        File dir = Files.createTempDirectory("params").toFile();
        File photo = new File(dir, "face.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        File data = new File(dir, "face.bin");
        Files.write(data.toPath(), new byte[] {1});

        RequestParams params = new RequestParams();
        params.putFile("image_file", photo);
        params.putFile("other", data);
        params.putFile("missing", new File(dir, "gone.png"));

        // A `.jpg` name gives `image/jpeg`, while the unrecognised `.bin` falls back to
        // `application/octet-stream`.
        assertEquals("image/jpeg", params.filePartLists.get("image_file").get(0).contentType);
        assertEquals("application/octet-stream", params.filePartLists.get("other").get(0).contentType);
        assertTrue(!params.filePartLists.containsKey("missing"));
    }

    @Test
    public void answerWithoutAResultKeyIsTheDataWhole() throws Exception {
        JsonResponseParser parser = new JsonResponseParser();
        // `parseBody` runs with a task assigned to the parser, and a plain `RequestTask` fills
        // that field.
        parser.task = new RequestTask();
        Object data = parser.parseBody("{\"status\":\"no result\"}".getBytes()).data;
        assertEquals("no result", ((JSONObject) data).getString("status"));
    }
}
