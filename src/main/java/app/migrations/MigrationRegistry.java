/*
 * Holds the ordered list of schema upgrade steps and reports its length through count. The order
 * matters because later steps build on earlier ones. For example, the terms-of-use cleanup step at
 * the end removes the RealmTermsOfUseStatus type and the profile field that TermsOfUseMigration
 * creates earlier in the list.
 */
package app.migrations;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MigrationRegistry {
    /**
     * Built once in the static initializer, with one instance per step; a step's index is its
     * position in this order.
     */
    public static final List<RealmMigrationStep> steps;

    static {
        // Adding a step at the end keeps the indices of existing steps unchanged, while inserting
        // or reordering shifts every later index and changes count only when steps are added or
        // removed.
        steps = CollectionsKt.listOf(
                new SignupStateRemovalMigration(),
                new CompanyPhoneMigration(),
                new CompanySettingsMigration(),
                new ApiImageSizeMigration(),
                new CompanyProfileFieldsRemovalMigration(),
                new UserProfileFieldsMigration(),
                new TermsOfUseMigration(),
                new OriginatorMigration(),
                new StatusListMigration(),
                new EapSettingsMigration(),
                new DependantLimitMigration(),
                new EapCategoriesMigration(),
                new SubdomainMigration(),
                new InterestsRemovalMigration(),
                new ProfileTokenExpiryMigration(),
                new UserAccountTypeMigration(),
                new RoleMigration(),
                new TenancyUrlsMigration(),
                new ProfileAnonymousIdMigration(),
                new EapCategoryIdMigration(),
                new GroupDisclaimerMigration(),
                new ImageProfileDefaultMigration(),
                new CompanyFlagsMigration(),
                new EmailFieldsMigration(),
                new OnlineSchedulingMigration(),
                new SsoLoginMigration(),
                new FirstChatMigration(),
                new EapLiveChatMigration(),
                new ProfileTaggingMigration(),
                new UserTaggingMigration(),
                new ConsentMigration(),
                new TermsOfUseCleanupMigration()
        );
    }

    /**
     * The class is used only through its static members.
     */
    private MigrationRegistry() {
    }

    public static final int count() {
        return steps.size();
    }
}
