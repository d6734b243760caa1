package reny.entity.response;

/**
 * An uploaded picture (RequestImage.ashx): its id and its address.
 */
public class UploadImgResult {
    public String ImgId;
    public String ImgPath;

    /**
     * Built in code from the id and address of one picture.
     */
    public UploadImgResult(String imgId, String imgPath) {
        ImgId = imgId;
        ImgPath = imgPath;
    }

    public String getImgId() {
        return ImgId;
    }

    public String getImgPath() {
        return ImgPath;
    }
}
