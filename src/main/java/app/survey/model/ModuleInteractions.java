/*
 * Immutable input value bundling the interactions a user had with one module: the program and
 * module ids plus five optional lists, one per interaction kind (articles and choice, free-text,
 * scale and star-rating questions). Builder sets the ids, which build() requires, and any of the
 * lists. The marshaller writes the ids as ID scalars, then each list that was set, delegating
 * every element to that element's own marshaller. equals and a lazily cached hashCode cover all
 * seven fields, and the getters unwrap the Input lists.
 */
package app.survey.model;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ModuleInteractions implements InputType {
  private final String programId;

  private final String moduleId;

  /**
   * Each list sits in an Input wrapper so the marshaller can tell an unset list, which is omitted,
   * from one set to null, which is sent as null.
   */
  private final Input<List<ContentItemSeen>> articleInteractions;

  private final Input<List<ContentItemChoices>> choiceQuestionInteractions;

  private final Input<List<FreeTextInteraction>> freeTextQuestionInteractions;

  private final Input<List<ScaleQuestionInteraction>> scaleQuestionInteractions;

  private final Input<List<StarRatingInteraction>> starRatingQuestionInteractions;

  /**
   * Lazily filled by hashCode; hashComputed is written after cachedHash, so a thread that reads
   * the flag as true also sees the stored hash.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  /**
   * Package-private; Builder.build() supplies the arguments after checking both ids and passes the
   * list wrappers unchanged, so unset lists arrive as Input.absent().
   */
  ModuleInteractions(String programId, String moduleId,
      Input<List<ContentItemSeen>> articleInteractions,
      Input<List<ContentItemChoices>> choiceQuestionInteractions,
      Input<List<FreeTextInteraction>> freeTextQuestionInteractions,
      Input<List<ScaleQuestionInteraction>> scaleQuestionInteractions,
      Input<List<StarRatingInteraction>> starRatingQuestionInteractions) {
    // The list wrappers are stored as given and the lists inside are not copied, so later changes
    // the caller makes to a list show in marshalling and equals, while a hash already cached stays
    // as it was.
    this.programId = programId;
    this.moduleId = moduleId;
    this.articleInteractions = articleInteractions;
    this.choiceQuestionInteractions = choiceQuestionInteractions;
    this.freeTextQuestionInteractions = freeTextQuestionInteractions;
    this.scaleQuestionInteractions = scaleQuestionInteractions;
    this.starRatingQuestionInteractions = starRatingQuestionInteractions;
  }

  public static Builder builder() {
    return new Builder();
  }

  /* returns marshaller that writes these fields to the given writer */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The ids are written first and unconditionally, then the five lists follow in a fixed
        // order.
        writer.writeCustom("programId", ScalarType.ID, ModuleInteractions.this.programId);
        writer.writeCustom("moduleId", ScalarType.ID, ModuleInteractions.this.moduleId);
        // Per list: absent skips the field; defined with a null list calls writeList with a null
        // ListWriter, sending null; otherwise each item is written in order, and a null item is
        // written as a null object rather than dropped. E.g. a list [a, null] produces two
        // entries, the second null.
        if (ModuleInteractions.this.articleInteractions.defined) {
          writer.writeList("articleInteractions", ModuleInteractions.this.articleInteractions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements delegate to their own marshaller(), so nested fields follow each element
              // type's own rules.
              for (ContentItemSeen _item : ModuleInteractions.this.articleInteractions.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.choiceQuestionInteractions.defined) {
          writer.writeList("choiceQuestionInteractions", ModuleInteractions.this.choiceQuestionInteractions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ContentItemChoices _item : ModuleInteractions.this.choiceQuestionInteractions.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.freeTextQuestionInteractions.defined) {
          writer.writeList("freeTextQuestionInteractions", ModuleInteractions.this.freeTextQuestionInteractions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FreeTextInteraction _item : ModuleInteractions.this.freeTextQuestionInteractions.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.scaleQuestionInteractions.defined) {
          writer.writeList("scaleQuestionInteractions", ModuleInteractions.this.scaleQuestionInteractions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ScaleQuestionInteraction _item : ModuleInteractions.this.scaleQuestionInteractions.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.starRatingQuestionInteractions.defined) {
          writer.writeList("starRatingQuestionInteractions", ModuleInteractions.this.starRatingQuestionInteractions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (StarRatingInteraction _item : ModuleInteractions.this.starRatingQuestionInteractions.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModuleInteractions) {
      ModuleInteractions that = (ModuleInteractions) o;
      // programId and moduleId are dereferenced without null checks; build() passes both through
      // Utils.checkNotNull first.
      return this.programId.equals(that.programId)
       && this.moduleId.equals(that.moduleId)
       && this.articleInteractions.equals(that.articleInteractions)
       && this.choiceQuestionInteractions.equals(that.choiceQuestionInteractions)
       && this.freeTextQuestionInteractions.equals(that.freeTextQuestionInteractions)
       && this.scaleQuestionInteractions.equals(that.scaleQuestionInteractions)
       && this.starRatingQuestionInteractions.equals(that.starRatingQuestionInteractions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiply-by-1000003 then XOR; each list contributes the hash of its Input
    // wrapper, not of the bare list.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= programId.hashCode();
      h *= 1000003;
      h ^= moduleId.hashCode();
      h *= 1000003;
      h ^= articleInteractions.hashCode();
      h *= 1000003;
      h ^= choiceQuestionInteractions.hashCode();
      h *= 1000003;
      h ^= freeTextQuestionInteractions.hashCode();
      h *= 1000003;
      h ^= scaleQuestionInteractions.hashCode();
      h *= 1000003;
      h ^= starRatingQuestionInteractions.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  /**
   * Returns the unwrapped list: null both when the list was never set and when it was set to null,
   * so the getters cannot show which of the two will be sent.
   */
  public List<ContentItemSeen> getArticleInteractions() {
    return this.articleInteractions.value;
  }

  public List<ContentItemChoices> getChoiceQuestionInteractions() {
    return this.choiceQuestionInteractions.value;
  }

  public List<FreeTextInteraction> getFreeTextQuestionInteractions() {
    return this.freeTextQuestionInteractions.value;
  }

  public String getProgramId() {
    return this.programId;
  }

  public List<ScaleQuestionInteraction> getScaleQuestionInteractions() {
    return this.scaleQuestionInteractions.value;
  }

  public List<StarRatingInteraction> getStarRatingQuestionInteractions() {
    return this.starRatingQuestionInteractions.value;
  }

  /**
   * Mutable collector; each setter replaces the previous value and returns this for chaining, and
   * build() can be called again to produce another instance from the same state.
   */
  public static final class Builder {
    private String programId;

    private String moduleId;

    /**
     * Optional lists start as Input.absent() and are replaced by Input.fromNullable(...) when a setter runs. Only the
     * wrapper's b flag decides whether the field is written.
     */
    private Input<List<ContentItemSeen>> articleInteractions = Input.absent();

    private Input<List<ContentItemChoices>> choiceQuestionInteractions = Input.absent();

    private Input<List<FreeTextInteraction>> freeTextQuestionInteractions = Input.absent();

    private Input<List<ScaleQuestionInteraction>> scaleQuestionInteractions = Input.absent();

    private Input<List<StarRatingInteraction>> starRatingQuestionInteractions = Input.absent();

    Builder() {
    }

    public Builder setProgramId(String programId) {
      this.programId = programId;
      return this;
    }

    /**
     * The module id is held here until build(), which fails with "moduleId == null" only after the
     * programId check has passed.
     */
    public Builder setModuleId(String moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    /**
     * Passing null here still marks the list as set, so the marshaller sends an explicit null
     * instead of leaving the field out.
     */
    public Builder setArticleInteractions(List<ContentItemSeen> articleInteractions) {
      this.articleInteractions = Input.fromNullable(articleInteractions);
      return this;
    }

    public Builder setChoiceQuestionInteractions(
        List<ContentItemChoices> choiceQuestionInteractions) {
      this.choiceQuestionInteractions = Input.fromNullable(choiceQuestionInteractions);
      return this;
    }

    public Builder setFreeTextQuestionInteractions(
        List<FreeTextInteraction> freeTextQuestionInteractions) {
      this.freeTextQuestionInteractions = Input.fromNullable(freeTextQuestionInteractions);
      return this;
    }

    public Builder setScaleQuestionInteractions(
        List<ScaleQuestionInteraction> scaleQuestionInteractions) {
      this.scaleQuestionInteractions = Input.fromNullable(scaleQuestionInteractions);
      return this;
    }

    public Builder setStarRatingQuestionInteractions(
        List<StarRatingInteraction> starRatingQuestionInteractions) {
      this.starRatingQuestionInteractions = Input.fromNullable(starRatingQuestionInteractions);
      return this;
    }

    /**
     * Only the ids are validated; each list may stay absent, be null or contain null elements,
     * which the marshaller writes as an omitted field, a null list or null entries.
     */
    public ModuleInteractions build() {
      Utils.checkNotNull(programId, "programId == null");
      Utils.checkNotNull(moduleId, "moduleId == null");
      return new ModuleInteractions(programId, moduleId, articleInteractions, choiceQuestionInteractions, freeTextQuestionInteractions, scaleQuestionInteractions, starRatingQuestionInteractions);
    }
  }
}
