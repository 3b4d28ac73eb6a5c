/*
 * Models the inputs of a sign-up form as fields that each turn raw text into a validity result and
 * a set of integer flags. Every subclass's setInput first calls the base version, which clears the
 * flags and stores the text, then runs its own check and passes the result to setValid, which adds
 * or removes flag 2 to match. Email fields also add flag 1 for empty text, the secondary one only
 * when mandatory. The password field is valid only when every regex requirement, built from
 * requirement items by filtering and mapping, finds a match, and each requirement keeps its
 * current and previous result.
 */
package app.account;

import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import validation.EmailValidator;
import validation.NameValidator;
import validation.OptionalEmailValidator;

public abstract class SignUpField {

    static {
        new Companion(null);
    }

    /**
     * False until the first setValid call, so a field reads as invalid before any input;
     * SecondaryEmailField sets it in its constructor.
     */
    private boolean valid;

    /**
     * Starts empty so getContent never returns null before input arrives.
     */
    private String content = "";

    /**
     * Flag codes for the latest input, 1 for empty email and 2 for invalid; being a set, adding a
     * code twice keeps one entry.
     */
    private final Set<Integer> flags = new LinkedHashSet();

    public static final class EmailField extends SignUpField {

        private FieldType id;

        private boolean mandatory;

        private final EmailValidator validator = new EmailValidator();

        public EmailField(FieldType id, boolean mandatory, int mask, DefaultConstructorMarker marker) {
            // The mask picks defaults: EmailField() passes 3, so bit 1 replaces the null id with
            // EMAIL and bit 2 makes mandatory true whatever was passed.
            this((mask & 1) != 0 ? FieldType.EMAIL : id, (mask & 2) != 0 ? true : mandatory);
        }

        @Override
        public boolean equals(Object obj) {
            // Only id and mandatory count, so fields holding different text or validity are still
            // equal; hashCode uses the same two values.
            return (obj instanceof EmailField) && id == ((EmailField) obj).id && isMandatory() == ((EmailField) obj).isMandatory();
        }

        @Override
        public boolean isMandatory() {
            return this.mandatory;
        }

        @Override
        public int hashCode() {
            // For example, a mandatory field with id EMAIL hashes to 31 times EMAIL's hash plus 1.
            return (id.hashCode() * 31) + (isMandatory() ? 1 : 0);
        }

        @Override
        public void setInput(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            // Must come first: the base call clears the flags, so a flag added before it would be
            // lost.
            super.setInput(content);
            setValid(this.validator.validate(content));
            // flag 1 marks an empty email
            if ((content.length() == 0 ? 1 : 0) != 0) {
                // Added whether or not the field is mandatory; flag 2 can sit beside it if the
                // validator rejects empty text.
                getFlags().add(1);
            }
        }

        public EmailField(FieldType id, boolean mandatory) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.mandatory = mandatory;
        }

        public EmailField() {
            this(null, false, 3, null);
        }

        @Override
        public FieldType getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Email(id=" + getId() + ", isMandatory=" + isMandatory() + ')';
        }
    }

    public static final class FirstNameField extends SignUpField {
        private final NameValidator validator;
        private boolean mandatory;
        private FieldType id;

        public FirstNameField(FieldType id, boolean mandatory, int mask, DefaultConstructorMarker marker) {
            // Same mask rule as EmailField: FirstNameField() passes 3, giving id FIRST_NAME and
            // mandatory true.
            this((mask & 1) != 0 ? FieldType.FIRST_NAME : id, (mask & 2) != 0 ? true : mandatory);
        }

        @Override
        public int hashCode() {
            int hashCode = getId().hashCode() * 31;
            boolean isMandatory = isMandatory();
            int mandatoryBit = 0;
            if (isMandatory) {
                mandatoryBit = 1;
            }
            return hashCode + mandatoryBit;
        }

        @Override
        public boolean isMandatory() {
            return this.mandatory;
        }

        @Override
        public String toString() {
            return "FirstName(id=" + getId() + ", isMandatory=" + isMandatory() + ')';
        }

        @Override
        public void setInput(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            super.setInput(content);
            setContent(content);
            // Validity comes from the name validator alone; no flag 1 is set for empty text here.
            setValid(this.validator.validate(content));
        }

        public FirstNameField(FieldType id, boolean mandatory) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.mandatory = mandatory;
            this.validator = new NameValidator();
        }

        public FirstNameField() {
            this(null, false, 3, null);
        }

        @Override
        public FieldType getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if ((obj instanceof FirstNameField) == false) return false;
            FirstNameField other = (FirstNameField)obj;
            if ((getId() == other.getId()) == false) return false;
            return isMandatory() == other.isMandatory();
        }
    }

    public static final class LastNameField extends SignUpField {
        private FieldType id;
        private boolean mandatory;
        private final NameValidator validator;

        public LastNameField(FieldType id, boolean mandatory, int mask, DefaultConstructorMarker marker) {
            // Mask 3 from LastNameField() yields id LAST_NAME and mandatory true.
            this((mask & 1) != 0 ? FieldType.LAST_NAME : id, (mask & 2) != 0 ? true : mandatory);
        }

        @Override
        public int hashCode() {
            // Same scheme as the other fields: 31 times the id hash plus 1 when mandatory, so it
            // agrees with equals.
            int hashCode = (this.id.hashCode() * 31);
            int mandatoryBit = mandatory ? 1 : 0;

            if (mandatory) mandatoryBit = 1;
            return hashCode + mandatoryBit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if ((obj instanceof LastNameField) == false) return false;

            LastNameField other = (LastNameField) obj;

            if (id != other.id) return false;
            return mandatory == other.mandatory;
        }

        @Override
        public boolean isMandatory() {
            return mandatory;
        }

        @Override
        public void setInput(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            super.setInput(content);
            // Like FirstNameField, no empty flag; only validity and its flag 2 are set.
            setValid(validator.validate(content));
        }

        public LastNameField(FieldType id, boolean mandatory) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.mandatory = mandatory;
            validator = new NameValidator();
        }

        public LastNameField() {
            this(null, false, 3, null);
        }

        @Override
        public FieldType getId() {
            return id;
        }

        @Override
        public String toString() {
            return "LastName(id=" + id + ", isMandatory=" + mandatory + ')';
        }
    }

    public static final class PasswordField extends SignUpField {
        private FieldType id;
        private boolean mandatory;
        /**
         * Built once at construction; setInput updates the match flags of these requirements in
         * place.
         */
        private Set<PasswordRequirement> passwordRequirements;

        public PasswordField(FieldType id, boolean mandatory, Collection requirementItems, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults id to PASSWORD and bit 2 forces mandatory true; the requirement items
            // pass through to the item-converting constructor unchanged.
            this(
                    (mask & 1) != 0 ? FieldType.PASSWORD : id,
                    (mask & 2) != 0 ? true : mandatory,
                    requirementItems
            );
        }

        @Override
        public boolean isMandatory() {
            return mandatory;
        }

        @Override
        public void setInput(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            super.setInput(content);
            // previousMatch must be copied before matched is overwritten, or both would hold the
            // new result. containsMatchIn looks for a match anywhere, so pattern [0-9] accepts
            // abc1 without matching the whole text.
            for (PasswordRequirement requirement : passwordRequirements) {
                requirement.setPreviousMatch(requirement.isMatched());
                requirement.setMatched(requirement.getRegex().containsMatchIn(content));
            }
            Set<PasswordRequirement> set = this.passwordRequirements;
            boolean isCollection = set instanceof Collection;
            boolean allMatched = true;
            // valid only when every requirement matches
            if (!isCollection || !set.isEmpty()) {
                // Stops at the first unmatched requirement, since one miss already makes the field
                // invalid.
                for (PasswordRequirement requirement : set) {
                    if (!requirement.isMatched()) {
                        allMatched = false;
                        break;
                    }
                }
            }
            setValid(allMatched);
        }

        public PasswordField(FieldType id, boolean mandatory, Set<PasswordRequirement> passwordRequirements) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(passwordRequirements, "passwordRequirements");
            this.id = id;
            this.mandatory = mandatory;
            this.passwordRequirements = passwordRequirements;
        }

        @Override
        public FieldType getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            int hashCode = id.hashCode() * 31;
            int mandatoryBit = mandatory ? 1 : 0;
            // Includes the requirement set's hash, which depends only on descriptions and
            // patterns, so typing does not change this field's hash.
            return ((hashCode + mandatoryBit) * 31) + passwordRequirements.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PasswordField)) return false;

            PasswordField other = (PasswordField) obj;

            if (id != other.id) return false;
            if (isMandatory() != other.isMandatory()) return false;
            return Intrinsics.areEqual(passwordRequirements, other.passwordRequirements);
        }

        public final Set<PasswordRequirement> getPasswordRequirements() {
            // Returns the live set, so callers see match flags as setInput updates them.
            return passwordRequirements;
        }

        @Override
        public String toString() {
            return "Password(id=" + getId() + ", isMandatory=" + isMandatory() + ", passwordRequirements=" + passwordRequirements + ')';
        }

        public PasswordField(FieldType id, boolean mandatory, Collection<PasswordRequirementItem> requirementItems) {
            // A null collection becomes an empty list and null elements are dropped; the filter
            // then drops items lacking a description or regex, the mapper builds a
            // PasswordRequirement from each remaining item, and toSet collapses requirements equal
            // in description and pattern into one.
            this(id, mandatory, SequencesKt.toSet(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(requirementItems == null ? CollectionsKt.emptyList() : CollectionsKt.filterNotNull(requirementItems)), PasswordRequirementFilter.INSTANCE), PasswordRequirementMapper.INSTANCE)));
        }
    }

    public static final class SecondaryEmailField extends SignUpField {

        private boolean mandatory;
        private final Lazy<EmailValidator> validator;

        private FieldType id;

        public SecondaryEmailField(FieldType id, boolean mandatory, int mask, DefaultConstructorMarker marker) {
            // Mask 3 from SecondaryEmailField() yields id SECONDARY_EMAIL and mandatory true.
            this((mask & 1) != 0 ? FieldType.SECONDARY_EMAIL
                    : id, (mask & 2) != 0 ? true : mandatory);
        }

        @Override
        public int hashCode() {
            int hashCode = (this.id.hashCode() * 31);
            int mandatoryBit = 0;

            if (mandatory) {
                mandatoryBit = 1;
            }

            return hashCode + mandatoryBit;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof SecondaryEmailField) &&
                    id == ((SecondaryEmailField) obj).id &&
                    isMandatory() == ((SecondaryEmailField) obj).isMandatory();
        }

        @Override
        public boolean isMandatory() {
            return mandatory;
        }

        private EmailValidator getValidator() {
            // The first call runs ValidatorFactory; later calls return that same validator.
            return this.validator.getValue();
        }

        @Override
        public void setInput(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            super.setInput(content);
            setValid(getValidator().validate(content));
            // Flag 1 only for a mandatory field, since an optional one may be left empty.
            if ((content.length() == 0 ? 1 : 0) != 0 && isMandatory()) {
                getFlags().add(1);
            }
        }

        public SecondaryEmailField(FieldType id, boolean mandatory) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.mandatory = mandatory;
            // An optional field starts valid and a mandatory one starts invalid with flag 2 set,
            // before any setInput call.
            setValid(true ^ isMandatory());
            // an optional field accepts empty input
            final class ValidatorFactory extends Lambda<EmailValidator> implements Function0<EmailValidator> {
                @Override
                public final EmailValidator invoke() {
                    // A mandatory field needs a full email check; otherwise OptionalEmailValidator
                    // is used. Nothing in this class reassigns mandatory after construction, so
                    // the choice made on first use stays correct.
                    return SecondaryEmailField.this.isMandatory()
                            ? new EmailValidator() : new OptionalEmailValidator();
                }

                ValidatorFactory() {
                    super(0);
                }
            }

            // Deferred: the validator is only built when getValidator is first called, by
            // setInput.
            this.validator = LazyKt.lazy(new ValidatorFactory());
        }

        public SecondaryEmailField() {
            this(null, false, 3, null);
        }

        @Override
        public FieldType getId()  {
            return id;
        }

        @Override
        public String toString() {
            return "SecondaryEmail(id=" + id + ", isMandatory=" + mandatory + ')';
        }
    }

    public final boolean hasFlag(int flag) {
        // Reflects only the latest setInput or setValid, since setInput clears the set.
        return this.flags.contains(flag);
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Hands subclasses the live set, so their adds go straight into the field's flags.
     */
    protected final Set<Integer> getFlags() {
        return this.flags;
    }

    public final boolean isValid() {
        return this.valid;
    }

    protected final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    /**
     * Public, so validity can also be set from outside setInput; flag 2 follows it either way, and
     * only this method adds flag 2.
     */
    public final void setValid(boolean valid) {
        this.valid = valid;
        // flag 2 marks invalid content
        Integer invalidFlag = 2;
        if (valid) {
            this.flags.remove(invalidFlag);
        } else {
            this.flags.add(invalidFlag);
        }
    }

    public void setInput(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // Clearing first drops every flag of the previous input, so stale empty or invalid markers
        // never carry over.
        this.flags.clear();
        this.content = content;
    }

    private SignUpField() {
    }

    /**
     * Subclasses reach the private constructor through this one, passing null for the marker.
     */
    public SignUpField(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract FieldType getId();

    public abstract boolean isMandatory();

    /**
     * Each subclass's mask constructor defaults its id to the matching constant.
     */
    public enum FieldType {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        PASSWORD,
        SECONDARY_EMAIL;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
