/*
 * Exposes recognition endpoints by forwarding to the wrapped app.recognition3.RecognitionApi,
 * returning its RxJava types unchanged. Only uploadImage does its own work: it wraps a file as a
 * multipart form part before delegating.
 */
package app.recognition2;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.TargetUser;
import com.lanmelix.android.lifeworksdata.recognition.parameters.RecognitionPostBody;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class RecognitionApi {
    /**
     * Supplied by the constructor; every method calls it, so a null passed in fails on the first
     * call.
     */
    private app.recognition3.RecognitionApi api;

    public RecognitionApi(app.recognition3.RecognitionApi api) {
        this.api = api;
    }

    public Single<LifeWorksResponse<Recognition>> postRecognition(RecognitionPostBody body) {
        return api.postRecognition(body);
    }

    public Observable<LifeWorksResponse<List<Badge>>> getBadges(Map<String, Object> updateParams) {
        return api.getBadges(updateParams);
    }

    /**
     * Forwards to getRecognitionTargets, passing type and the parameter map through unchanged.
     */
    public Observable<LifeWorksResponse<List<TargetUser>>> getLeaderboard(String type, Map<String, Object> updateParams) {
        return api.getRecognitionTargets(type, updateParams);
    }

    public Single<LifeWorksResponse<Recognition>> uploadImage(String id, File file) {
        // The file is wrapped as a request body; OkHttp reads its bytes when the request is
        // written, not at this point.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody imagePart = RequestBody.create(mediaType, file);
        // Form field "image" with a fixed upload filename, whatever the local file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "image_to_upload", imagePart);
        return api.uploadRecognitionImage(id, body);
    }
}
