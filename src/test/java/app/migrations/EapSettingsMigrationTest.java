package app.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The EAP settings migration: the content path kept in a profile's old key/value settings list moves to effectiveSettings.urls. */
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

        new EapSettingsMigration().migrate(realm, 9, 10);

        assertEquals("/eap/content", profile.getObject("effectiveSettings").getObject("urls").getString("eapContentAbsolutePath"));
        assertNull(realm.getSchema().get("RealmEffectiveSetting"));
    }
}
