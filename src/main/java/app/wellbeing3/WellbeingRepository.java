/*
 * Passes each wellbeing request to WellbeingApolloRepository and composes the result with the
 * factory's transformer, returning Apollo responses as Observables and the category list as a
 * Single. The api call behind each method is set by its body, and where the name does not tell it,
 * the comments below give it. Two methods pick an Apollo fetcher from a boolean; the others
 * forward their arguments unchanged. The final group calls earlier methods of this class, so each
 * shares that method's api call and transform.
 */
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

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

/**
 * This class handles requests to {@link WellbeingApolloRepository}.
 */
public class WellbeingRepository {

    private WellbeingApolloRepository api;

    /**
     * Protected, so subclasses can compose further calls with the same factory, while api stays
     * private.
     */
    protected TransformerFactory transformer;

    public WellbeingRepository(WellbeingApolloRepository api, TransformerFactory transformer) {
        this.api = api;
        this.transformer = transformer;
    }

    public Observable<Response<UpdateProgramProgressMutation.Data>> getPlanDetails(ModuleInteractions interactions) {
        // Sends the module interactions to recordProgramInteraction; the reply is typed as
        // UpdateProgramProgressMutation data.
        return api.recordProgramInteraction(interactions)
                  .compose(transformer.createObservableTransformer());
    }

    /**
     * A write: marks the sub walkthrough complete through CompleteTorriZoWalkthroughMutation.
     */
    public Observable<Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData>> getCatalog() {
        return api.completeSubWalkthrough()
                  .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<DismissTooltipMutation.Data>> getTransactions(RewardsTopic identifier) {
        // The RewardsTopic goes to fetchTooltip, and the reply is typed as DismissTooltipMutation
        // data.
        return api.fetchTooltip(identifier).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<FetchAssessmentsQuery.FetchAssessmentsData>> getFlags(Boolean completeWalkthrough) {
        // Reaches fetchWalkthroughStatus with the flag; fetchAssessments below is another name for
        // this same call.
        return api.fetchWalkthroughStatus(completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<AssessmentQuery.AssessmentQueryData>> getItems(String code, Boolean includeDetails) {
        // Loads through fetchProgramDetails, typed as AssessmentQuery data; getAssessment forwards
        // here.
        return api.fetchProgramDetails(code, includeDetails)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<WellbeingContentLanguageMessageQuery.Data>> getSettings() {
        // Calls fetchAssessments on the api, while the result is typed as
        // WellbeingContentLanguageMessageQuery data.
        return api.fetchAssessments()
                  .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<AssessmentTierPointsQuery.Data>> getFeatures() {
        // Takes no input and returns AssessmentTierPointsQuery data from
        // fetchAssessmentTierPoints.
        return api.fetchAssessmentTierPoints().compose(transformer.createObservableTransformer());
    }

    /**
     * finalAssessment only chooses which of two ApolloResponseFetchers constants is passed. cachePolicy is
     * forwarded separately and unchanged.
     */
    public Observable<Response<AssessmentResultQuery.Data>> getDetails(String cachePolicy, Boolean completeWalkthrough, boolean finalAssessment) {
        // true passes NETWORK_ONLY and false passes CACHE_ONLY; getAssessmentResult below forwards
        // here with the same arguments.
        return api.fetchWithExtras(cachePolicy,
                completeWalkthrough, finalAssessment ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_ONLY)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<AssessmentHubQuery.Data>> getPreferences(boolean useCache, Boolean completeWalkthrough) {
        // useCache true passes NETWORK_ONLY, which skips the Apollo cache, and false passes
        // CACHE_FIRST, which reads the cache before the network.
        return api.fetchWithPolicy(useCache ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST, completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<FilteredWellbeingProgramsQuery.Data>> getOffers(String code) {
        // The code goes to fetchPelvilinCategory, and the reply is typed as
        // FilteredWellbeingProgramsQuery data.
        return api.fetchPelvilinCategory(code)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<HistoricalAssessmentResultQuery.Data>> getBanners(String id) {
        // Reaches fetchProgramById; getHistoricalAssessmentResult forwards here.
        return api.fetchProgramById(id).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<HowDoesPersonalisationWorkQuery.Data>> getStatus() {
        // getStatus uses fetchWalkthroughs while getLinks uses fetchWalkthroughsAndRefresh with a
        // flag; both yield HowDoesPersonalisationWorkQuery data, and getHowDoesPersonalisationWork
        // forwards to getStatus.
        return api.fetchWalkthroughs().compose(transformer.createObservableTransformer());
    }

    public Observable<Response<HowDoesPersonalisationWorkQuery.Data>> getLinks(boolean completeWalkthrough) {
        return api.fetchWalkthroughsAndRefresh(completeWalkthrough)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<WellbeingArticlesRecommendationsQuery.Data>> getRewards(int size, boolean includeAllEnabledContent) {
        // size and includeAllEnabledContent go unchanged to fetchGlobalContent; this class sets no
        // default size.
        return api.fetchGlobalContent(size, includeAllEnabledContent)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<ThiResultsQuery.Data>> getProfile() {
        // Reaches fetchRecommendations, typed as ThiResultsQuery data; getThiResults forwards
        // here.
        return api.fetchRecommendations()
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<TooltipQuery.TooltipData>> getHistory(RewardsTopic identifier) {
        // Takes the same RewardsTopic type as getTransactions but goes through fetchPelvilinById,
        // typed as TooltipQuery data.
        return api.fetchPelvilinById(identifier)
                .compose(transformer.createObservableTransformer());
    }

    public Observable<Response<TorriZoQuery.Data>> getMessages(Boolean completeWalkthrough) {
        // Reaches fetchModules; getTorriZo forwards here.
        return api.fetchModules(completeWalkthrough).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<WellbeingModuleQuery.Data>> getBalance(ProgramIdentifier id, ModuleIdentifier option) {
        // Both identifiers go to fetchProgramModule on the api; the method of that name below
        // forwards here.
        return api.fetchProgramModule(id, option).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<WellbeingProgramQuery.WellbeingProgramData>> getNotices(String source) {
        // source is passed to fetchModuleDetails, and the reply is typed as WellbeingProgramQuery
        // data.
        return api.fetchModuleDetails(source).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<WellbeingProgramsQuery.Data>> getTips() {
        // Reaches fetchUserProfile, typed as WellbeingProgramsQuery data; getWellbeingPrograms
        // forwards here.
        return api.fetchUserProfile()
                .compose(transformer.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<PelvilinCategory>>> getPelvilinCategories() {
        // The only Single in this class: a wrapped category list, composed through the same
        // factory call as the Observables.
        return api.getPelvilinCategories().compose(transformer.createObservableTransformer());
    }

    public Observable<Response<JoinClinicalProgramMutation.JoinProgramData>> getVideos(String programCode) {
        // The program code goes to addToCalendar, and the reply is typed as
        // JoinClinicalProgramMutation data.
        return api.addToCalendar(programCode).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<LeaveClinicalProgramMutation.Data>> getArticles(String programCode) {
        // The program code goes to removeFromCalendar, and the reply is typed as
        // LeaveClinicalProgramMutation data.
        return api.removeFromCalendar(programCode).compose(transformer.createObservableTransformer());
    }

    /**
     * Submits the answers through PatchAssessmentMutation; the Input wrapper is forwarded unchanged.
     */
    public Observable<Response<PatchAssessmentMutation.Data>> getGroups(String identifier, Input<List<QuestionResponse>> question) {
        return api.submitAnswers(identifier, question).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<RetakeAssessmentMutation.RetakeAssessmentMutationData>> getLessons(String assessmentCode, Boolean includeDetails) {
        // Calls setOptIn with both arguments; retakeAssessment forwards here.
        return api.setOptIn(assessmentCode, includeDetails).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<SelectGenderMutation.SelectGenderData>> getEvents(String assessmentCode, String gender, List<QuestionResponse> answers) {
        // Gender and answers travel together in one saveGenderAndAnswers call; the list is passed
        // as a plain List, unlike getGroups, which takes an Input wrapper.
        return api.saveGenderAndAnswers(assessmentCode, gender, answers).compose(transformer.createObservableTransformer());
    }

    public Observable<Response<UpdatePersonalisationPermissionMutation.Data>> getChallenges(boolean completeWalkthrough) {
        // The flag goes to setWalkthroughSeen, and the reply is typed as
        // UpdatePersonalisationPermissionMutation data.
        return api.setWalkthroughSeen(completeWalkthrough).compose(transformer.createObservableTransformer());
    }

    /*
     * The names the screens call; each is the query or mutation of the method it hands on to.
     */
    public Observable<Response<TorriZoQuery.Data>> getTorriZo(Boolean completeWalkthrough) {
        // Two hops: getMessages, then fetchModules; changing or removing a forwarded-to method
        // above changes each of these methods as well.
        return getMessages(completeWalkthrough);
    }

    public Observable<Response<WellbeingProgramsQuery.Data>> getWellbeingPrograms() {
        // Two hops: getTips, then fetchUserProfile.
        return getTips();
    }

    public Observable<Response<WellbeingModuleQuery.Data>> fetchProgramModule(ProgramIdentifier id, ModuleIdentifier option) {
        // Two hops: getBalance, then fetchProgramModule on the api.
        return getBalance(id, option);
    }

    public Observable<Response<FetchAssessmentsQuery.FetchAssessmentsData>> fetchAssessments(Boolean completeWalkthrough) {
        // Two hops: getFlags, then fetchWalkthroughStatus.
        return getFlags(completeWalkthrough);
    }

    public Observable<Response<AssessmentQuery.AssessmentQueryData>> getAssessment(String code, Boolean includeDetails) {
        return getItems(code, includeDetails);
    }

    public Observable<Response<AssessmentResultQuery.Data>> getAssessmentResult(String cachePolicy, Boolean completeWalkthrough, boolean finalAssessment) {
        return getDetails(cachePolicy, completeWalkthrough, finalAssessment);
    }

    public Observable<Response<HistoricalAssessmentResultQuery.Data>> getHistoricalAssessmentResult(String id) {
        return getBanners(id);
    }

    public Observable<Response<HowDoesPersonalisationWorkQuery.Data>> getHowDoesPersonalisationWork() {
        return getStatus();
    }

    public Observable<Response<ThiResultsQuery.Data>> getThiResults() {
        return getProfile();
    }

    public Observable<Response<PatchAssessmentMutation.Data>> patchAssessment(String identifier, Input<List<QuestionResponse>> question) {
        return getGroups(identifier, question);
    }

    public Observable<Response<RetakeAssessmentMutation.RetakeAssessmentMutationData>> retakeAssessment(String assessmentCode, Boolean includeDetails) {
        return getLessons(assessmentCode, includeDetails);
    }
}
