package app.migrations;

import io.RealmConfigFactory;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The app's migration run on a version 9 database, the EAP settings step: the content path kept in a profile's old key/value settings list moves to effectiveSettings.urls. */
public class EapSettingsMigrationTest {

    @Test
    public void oldSettingsListBecomesTheSettingsObjectWithItsContentPath() {
        DynamicRealm realm = new DynamicRealm();
        RealmObjectSchema setting = realm.getSchema().create("RealmEffectiveSetting").addField("key", String.class).addField("value", String.class);
        realm.getSchema().create("RealmProfile").addField("id", String.class).addRealmListField("effectiveSettings", setting);
        DynamicRealmObject profile = realm.createObject("RealmProfile");
        DynamicRealmObject path = realm.createObject("RealmEffectiveSetting");
        path.setString("key", "eap_content_absolute_path");
        path.setString("value", "/eap/content");
        profile.getList("effectiveSettings").add(path);

        RealmConfigFactory.create().getMigration().migrate(realm, 9, 10); // a database of version 9 runs step 9 only

        assertEquals("/eap/content", profile.getObject("effectiveSettings").getObject("urls").getString("eapContentAbsolutePath"));
        assertNull(realm.getSchema().get("RealmEffectiveSetting"));
    }
}
