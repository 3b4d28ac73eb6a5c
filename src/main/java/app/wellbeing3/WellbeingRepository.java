package app.wellbeing3;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.graphql.WellbeingProgramsQuery;
import app.graphql.AssessmentHubQuery;
import app.graphql.LeaveClinicalProgramMutation;
import app.graphql.AssessmentQuery;
import app.graphql.AssessmentResultQuery;
import app.graphql.PatchAssessmentMutation;
import app.graphql.RetakeAssessmentMutation;
import app.graphql.SelectGenderMutation;
import app.graphql.CompleteTorriZoWalkthroughMutation;
import app.graphql.ThiResultsQuery;
import app.graphql.DismissTooltipMutation;
import app.graphql.TooltipQuery;
import app.graphql.FetchAssessmentsQuery;
import app.graphql.UpdatePersonalisationPermissionMutation;
import app.graphql.FilteredWellbeingProgramsQuery;
import app.graphql.UpdateProgramProgressMutation;
import app.graphql.WellbeingArticlesRecommendationsQuery;
import app.graphql.HistoricalAssessmentResultQuery;
import app.graphql.WellbeingContentLanguageMessageQuery;
import app.graphql.HowDoesPersonalisationWorkQuery;
import app.graphql.TorriZoQuery;
import app.graphql.WellbeingModuleQuery;
import app.graphql.WellbeingProgramQuery;
import app.graphql.JoinClinicalProgramMutation;
import app.graphql.AssessmentTierPointsQuery;

import app.survey.model.RewardsTopic;
import app.survey.model.QuestionResponse;
import app.survey.model.ModuleInteractions;
import app.survey.model.ModuleIdentifier;
import app.survey.model.ProgramIdentifier;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import app.rx.TransformerFactory;

import app.pelvilin.api.WellbeingApolloRepository;

import u4.p_2;
import u4.j_2;

/**
 * This class handles requests to {@link WellbeingApolloRepository}.
 */
public class WellbeingRepository {

    private WellbeingApolloRepository api;

    /**
     * Every method composes its api stream with a transformer from this factory. The field is
     * protected so that subclasses compose the same way.
     */
    protected TransformerFactory transformer;

    public WellbeingRepository(WellbeingApolloRepository api, TransformerFactory transformer) {
        this.api = api;
        this.transformer = transformer;
    }

    /**
     * Despite the get prefix, this performs a write: it records the interactions through
     * UpdateProgramProgressMutation.
     */
    public Observable<p_2<UpdateProgramProgressMutation.Data>> getPlanDetails(ModuleInteractions interactions) {
        return api.recordProgramInteraction(interactions)
                  .compose(transformer.createObservableTransformer());
    }

    /**
     * A write: marks the sub walkthrough complete through CompleteTorriZoWalkthroughMutation.
     */
    public Observable<p_2<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData>> getCatalog() {
        return api.completeSubWalkthrough()
                  .compose(transformer.createObservableTransformer());
    }

    /**
     * fetchTooltip yields DismissTooltipMutation data for the given topic.
     */
    public Observable<p_2<DismissTooltipMutation.Data>> getTransactions(RewardsTopic identifier) {
        return api.fetchTooltip(identifier).compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<FetchAssessmentsQuery.FetchAssessmentsData>> getFlags(Boolean completeWalkthrough) {
        return api.fetchWalkthroughStatus(completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<AssessmentQuery.AssessmentQueryData>> getItems(String code, Boolean includeDetails) {
        return api.fetchProgramDetails(code, includeDetails)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<WellbeingContentLanguageMessageQuery.Data>> getSettings() {
        return api.fetchAssessments()
                  .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<AssessmentTierPointsQuery.Data>> getFeatures() {
        return api.fetchAssessmentTierPoints().compose(transformer.createObservableTransformer());
    }

    /**
     * finalAssessment only chooses which of two e5.a_2 constants is passed. cachePolicy is
     * forwarded separately and unchanged.
     */
    public Observable<p_2<AssessmentResultQuery.Data>> getDetails(String cachePolicy, Boolean completeWalkthrough, boolean finalAssessment) {
        return api.fetchWithExtras(cachePolicy,
                completeWalkthrough, finalAssessment ? e5.a_2.b : e5.a_2.a)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * useCache selects constant b, the same one getDetails passes when finalAssessment is true.
     * Otherwise c is passed.
     */
    public Observable<p_2<AssessmentHubQuery.Data>> getPreferences(boolean useCache, Boolean completeWalkthrough) {
        return api.fetchWithPolicy(useCache ? e5.a_2.b : e5.a_2.c, completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<FilteredWellbeingProgramsQuery.Data>> getOffers(String code) {
        return api.fetchModuleDetails(code)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<HistoricalAssessmentResultQuery.Data>> getBanners(String id) {
        return api.fetchProgramById(id).compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<HowDoesPersonalisationWorkQuery.Data>> getStatus() {
        return api.fetchWalkthroughs().compose(transformer.createObservableTransformer());
    }

    /**
     * Same result type as getStatus, but it goes through fetchWalkthroughsAndRefresh and forwards
     * the flag.
     */
    public Observable<p_2<HowDoesPersonalisationWorkQuery.Data>> getLinks(boolean completeWalkthrough) {
        return api.fetchWalkthroughsAndRefresh(completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<WellbeingArticlesRecommendationsQuery.Data>> getRewards(int size, boolean includeAllEnabledContent) {
        return api.fetchGlobalContent(size, includeAllEnabledContent)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<ThiResultsQuery.Data>> getProfile() {
        return api.fetchRecommendations()
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<TooltipQuery.TooltipData>> getHistory(RewardsTopic identifier) {
        return api.fetchPelvilinById(identifier)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<TorriZoQuery.Data>> getMessages(Boolean completeWalkthrough) {
        return api.fetchModules(completeWalkthrough).compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<WellbeingModuleQuery.Data>> getBalance(ProgramIdentifier id, ModuleIdentifier option) {
        return api.fetchProgramModule(id, option).compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<WellbeingProgramQuery.WellbeingProgramData>> getNotices(String source) {
        return api.fetchWellbeingProgram(source).compose(transformer.createObservableTransformer());
    }

    public Observable<p_2<WellbeingProgramsQuery.Data>> getTips() {
        return api.fetchUserProfile()
                .compose(transformer.createObservableTransformer());
    }

    /**
     * This is the only Single here; the other methods return Observables. The factory's
     * transformer must therefore compose with both stream types.
     */
    public Single<LifeWorksResponse<List<PelvilinCategory>>> getPelvilinCategories() {
        return api.getPelvilinCategories().compose(transformer.createObservableTransformer());
    }

    /**
     * A write: joins the clinical program identified by programCode through
     * JoinClinicalProgramMutation.
     */
    public Observable<p_2<JoinClinicalProgramMutation.JoinProgramData>> getVideos(String programCode) {
        return api.addToCalendar(programCode).compose(transformer.createObservableTransformer());
    }

    /**
     * A write: leaves the clinical program through LeaveClinicalProgramMutation.
     */
    public Observable<p_2<LeaveClinicalProgramMutation.Data>> getArticles(String programCode) {
        return api.removeFromCalendar(programCode).compose(transformer.createObservableTransformer());
    }

    /**
     * Submits the answers through PatchAssessmentMutation; the j_2 wrapper is forwarded unchanged.
     */
    public Observable<p_2<PatchAssessmentMutation.Data>> getGroups(String identifier, j_2<List<QuestionResponse>> question) {
        return api.submitAnswers(identifier, question).compose(transformer.createObservableTransformer());
    }

    /**
     * A write: retakes the assessment through RetakeAssessmentMutation.
     */
    public Observable<p_2<RetakeAssessmentMutation.RetakeAssessmentMutationData>> getLessons(String assessmentCode, Boolean includeDetails) {
        return api.setOptIn(assessmentCode, includeDetails).compose(transformer.createObservableTransformer());
    }

    /**
     * Gender and answers are sent together in one SelectGenderMutation.
     */
    public Observable<p_2<SelectGenderMutation.SelectGenderData>> getEvents(String assessmentCode, String gender, List<QuestionResponse> answers) {
        return api.saveGenderAndAnswers(assessmentCode, gender, answers).compose(transformer.createObservableTransformer());
    }

    /**
     * A write: setWalkthroughSeen yields UpdatePersonalisationPermissionMutation data.
     */
    public Observable<p_2<UpdatePersonalisationPermissionMutation.Data>> getChallenges(boolean completeWalkthrough) {
        return api.setWalkthroughSeen(completeWalkthrough).compose(transformer.createObservableTransformer());
    }
}
