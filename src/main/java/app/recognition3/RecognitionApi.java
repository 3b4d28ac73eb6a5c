/*
 * Declares the Retrofit endpoints for recognitions: reading badges and a recognition's targets,
 * posting a recognition, and attaching an image to one. Each query map is sent as query
 * parameters, and each path value fills its placeholder.
 */
package app.recognition3;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.TargetUser;
import com.lanmelix.android.lifeworksdata.recognition.parameters.RecognitionPostBody;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface RecognitionApi {

    /**
     * The read calls return Observables, while the write calls return Singles.
     */
    @GET("/badge")
    Observable<LifeWorksResponse<List<Badge>>> getBadges(@QueryMap Map<String, Object> params);

    @GET("/recognize/{recognition_id}/target")
    Observable<LifeWorksResponse<List<TargetUser>>> getRecognitionTargets(@Path("recognition_id") String id, @QueryMap Map<String, Object> params);

    @POST("/recognize")
    Single<LifeWorksResponse<Recognition>> postRecognition(@Body RecognitionPostBody recognition);

    /**
     * The image goes as one multipart part under the recognition id given in the path, and the
     * response carries a Recognition.
     */
    @Multipart
    @POST("/recognize/{recognition_id}/image")
    Single<LifeWorksResponse<Recognition>> uploadRecognitionImage(@Path("recognition_id") String recognition_id, @Part MultipartBody.Part image);
}
