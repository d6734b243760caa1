/*
 * Reads a gzip-compressed JSON reply from a stream into public fields: the command name, error
 * message, error code and an optional data object. ApiTask creates one for each successful call
 * and passes the parsed result to its callback. parse decompresses the whole stream, logs the
 * text, pulls out the fields and, only if every step succeeds, calls handle with tag.
 */
package api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger;
import network.ResponseHandler;
import network.ResponseParser;

public class ApiResponse implements ResponseParser, ResponseHandler {

    public String commandName, errorMessage;
    public int errorCode;
    public JSONObject data;
    public Object tag;

    @Override
    public ResponseParser parse(InputStream inputStream) {
        // A null stream returns null instead of this, so ApiTask's callback then receives null.
        if (inputStream!=null) {

            GZIPInputStream gzipInputStream = null;
            ByteArrayOutputStream outputStream = null;


            try{
                gzipInputStream = new GZIPInputStream(inputStream);
                outputStream = new ByteArrayOutputStream();
                byte [] buffer = new byte[1024];
                int pos = 0;
                // Reads up to 1024 bytes at a time; -1 marks the end of the stream and breaks
                // before write, so a negative count never reaches the output.
                while (pos!=-1){
                    pos = gzipInputStream.read(buffer,0,1024);

                    if (pos == -1) break;
                    outputStream.write(buffer,0,pos);
                }
                outputStream.flush();
                buffer = outputStream.toByteArray();
                String result = new String(buffer,"utf-8");
                Logger.logInfo(getClass().getName(),"handle============"+result);
                JSONObject jsonObject = new JSONObject(result);
                // getString and getInt throw JSONException when a key is missing, so a reply
                // without CommandName, ErrorMessage or ErrorCode stops here and keeps only the
                // fields set so far.
                commandName = jsonObject.getString("CommandName");
                errorMessage = jsonObject.getString("ErrorMessage");
                errorCode = jsonObject.getInt("ErrorCode");
                // Data is optional: when it is absent or JSON null, data keeps its previous value,
                // which is null on a fresh instance.
                if (jsonObject.has("Data")&&!jsonObject.isNull("Data")){
                    data = jsonObject.getJSONObject("Data");
                }
                handle(tag);
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (JSONException ex) {
                ex.printStackTrace();
            } finally {
                if (outputStream!=null) try {
                    outputStream.close();
                    gzipInputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

        } else {
            return null;
        }
        return this;
    }

    public String getCommandName() {
        return commandName;
    }

    public JSONObject getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void handle(Object tag) {

    }
}
