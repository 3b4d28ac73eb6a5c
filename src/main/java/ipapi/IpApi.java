package ipapi;

/**
 * The IP look-up service on the main REST API. RetrofitModule builds it; the app calls none of its
 * endpoints.
 */
public interface IpApi {
}
