/*
 * Provides a layer over RecognitionApi for four tasks: posting a recognition, listing badges,
 * fetching leaderboard users for a target, and uploading an image. Each method makes one call on
 * the web source and applies the network transformer from TransformerFactory to the returned
 * stream before handing it back. Nothing runs until the caller subscribes.
 */
package recognition;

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

import app.recognition2.RecognitionApi;

import app.rx.TransformerFactory;

public class RecognitionRepository {

    private RecognitionApi webSource;
    private TransformerFactory transformerFactory;

    /**
     * Neither argument is checked for null, so a null here only fails at the first method call.
     */
    public RecognitionRepository(RecognitionApi webSource, TransformerFactory transformerFactory) {
        this.webSource = webSource;
        this.transformerFactory = transformerFactory;
    }

    public Single<LifeWorksResponse<Recognition>> postRecognition(RecognitionPostBody recognition) {
        return webSource.postRecognition(recognition)
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * Returns an Observable rather than a Single, like getTargetUsers. queryParams is passed
     * straight to the API.
     */
    public Observable<LifeWorksResponse<List<Badge>>> getBadges(Map<String, Object> queryParams) {
        return webSource.getBadges(queryParams)
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * Fetches from the API's leaderboard call with the target and query parameters.
     */
    public Observable<LifeWorksResponse<List<TargetUser>>> getTargetUsers(String target, Map<String, Object> queryParams) {
        return webSource.getLeaderboard(target, queryParams)
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * The file is handed to the API unchanged; this layer does not compress it.
     */
    public Single<LifeWorksResponse<Recognition>> uploadRecognitionImage(String target, File compressedImageFile){
        return webSource.uploadImage(target, compressedImageFile)
                .compose(transformerFactory.getNetworkTransformer());
    }

}
