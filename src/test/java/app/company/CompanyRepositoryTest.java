package app.company;

import android.app.Application;
import app.company2.CompanyDatabaseSource;
import app.company2.CompanyWebSource;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job: the company fetched at start-up is shown by name and kept, with its start date, for later screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class CompanyRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: companyDatabaseSource, companyWebSource, companyRepository
    private final CompanyRepository companies = new CompanyRepository(new CompanyDatabaseSource(g.realm),
            new CompanyWebSource(RetrofitModule.INSTANCE.provideCompanyService(g.client, g.gson, g.environment)), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void fetchedCompanyHasItsNameAndKeepsItsStartDate() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        Company fetched = StandInGraph.value(companies.fetchCompany("co1")).getBody();
        assertEquals("Northwind", fetched.getNicknameOrFullName());
        assertNotNull(fetched.getStartedOnParsedDate());
        assertEquals(fetched.getStartedOnParsedDate(), StandInGraph.value(companies.getCachedCompany()).getStartedOnParsedDate());
    }
}
