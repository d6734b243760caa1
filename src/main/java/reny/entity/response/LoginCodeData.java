/*
 * Holds one validate-code image value as a string, with a getter and setter.
 */
package reny.entity.response;

public class LoginCodeData {
    public String ValidateCodeImage;
    public String getValidateCodeImage() {
        return ValidateCodeImage;
    }

    public void setValidateCodeImage(String validateCodeImage) {
        ValidateCodeImage = validateCodeImage;
    }
}
