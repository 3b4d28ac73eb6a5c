package app.eap.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.parameters.VelveZoBody;
import com.lanmelix.android.lifeworksdata.eap.responses.MyFinances;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;

import gy.a_2;
import gy.f_2;
import gy.o_2;
import gy.s_2;

import io.reactivex.Single;

import java.util.List;

/**
 * Interface for EAP Api
 */
public interface EapApi {

    @o_2("/token/fwb")
    Single<LifeWorksResponse<MyFinances>> getFwbToken();


    /**
     * The value named "companyId" matches the {companyId} placeholder in the path.
     */
    @f_2("/company/{companyId}/eap/phone_numbers")
    Single<LifeWorksResponse<List<EapPhoneNumber>>> getPhoneNumbers(
            @s_2("companyId") String companyId
    );


    /**
     * The whole form is passed as a single VelveZoBody argument.
     */
    @o_2("/contact-forms/confidential-request")
    Single<LifeWorksResponse<List<EapPhoneNumber>>> submitConfidentialRequest(
            @a_2 VelveZoBody velveZoBody
    );
}
