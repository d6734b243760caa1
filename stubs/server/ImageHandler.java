package server;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * Stand-in server: image uploads. RequestImage.ashx (old multipart upload, answers
 * UploadImgResult {ImgId, ImgPath} as it is, with ErrorCode/ErrorMessage beside) and
 * common-api/common/uploadImage (multipart "file" parts, answers a list of {name, url}). The images are kept in the Store and served at
 * /img/&lt;name&gt;; the name is the image id the app sends back when it publishes.
 */
public final class ImageHandler {
    private ImageHandler() {
    }

    /** The address of a stored image by its id (ids that are already addresses stay). */
    public static String url(String id) {
        return id.contains("://") ? id : StandInServer.base() + "/img/" + id;
    }

    public static Object upload(Call call) {
        List<Call.Part> parts = files(call);
        String name = call.store.putImage(parts.get(0).content, parts.get(0).filename);
        return Json.obj("ImgId", name, "ImgPath", url(name));
    }

    public static JsonArray uploadAll(Call call) {
        JsonArray list = new JsonArray();
        for (Call.Part p : files(call)) {
            String name = call.store.putImage(p.content, p.filename);
            list.add(Json.obj("name", name, "id", name, "url", url(name)));
        }
        return list;
    }

    private static List<Call.Part> files(Call call) {
        List<Call.Part> parts = call.parts();
        parts.removeIf(p -> p.filename == null);
        if (parts.isEmpty()) throw new ApiError(call.command ? 1 : 400, "没有上传的图片");
        return parts;
    }
}
