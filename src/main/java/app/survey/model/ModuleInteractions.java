package app.survey.model;

import java.io.IOException;
import java.util.List;

import u4.j_2;
import u4.k_2;
import w4.f_2;
import w4.g_2;
import w4.r_2;

/**
 * Interactions recorded for one module of a program, sent as an input object. programId and
 * moduleId are mandatory. Each of the five interaction lists is optional and is written only when
 * its wrapper's b flag is set.
 */
public final class ModuleInteractions implements k_2 {
  private final String programId;

  private final String moduleId;

  private final j_2<List<ContentItemSeen>> articleInteractions;

  private final j_2<List<ContentItemChoices>> choiceQuestionInteractions;

  private final j_2<List<FreeTextInteraction>> freeTextQuestionInteractions;

  private final j_2<List<ScaleQuestionInteraction>> scaleQuestionInteractions;

  private final j_2<List<StarRatingInteraction>> starRatingQuestionInteractions;

  /**
   * Cached result of hashCode(). The fields are final, so the value can be computed once. Being
   * transient, it is left out of Java serialization.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  ModuleInteractions(String programId, String moduleId,
      j_2<List<ContentItemSeen>> articleInteractions,
      j_2<List<ContentItemChoices>> choiceQuestionInteractions,
      j_2<List<FreeTextInteraction>> freeTextQuestionInteractions,
      j_2<List<ScaleQuestionInteraction>> scaleQuestionInteractions,
      j_2<List<StarRatingInteraction>> starRatingQuestionInteractions) {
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
  public f_2 a() {
    // Writes programId and moduleId first as ID scalars, then each flagged list in declaration
    // order.
    return new f_2() {
      @Override
      public void a(g_2 writer) throws IOException {
        writer.c("programId", ScalarType.ID, ModuleInteractions.this.programId);
        writer.c("moduleId", ScalarType.ID, ModuleInteractions.this.moduleId);
        // An unflagged list is left out of the output entirely. A flagged list whose value is null
        // is written as an explicit null.
        if (ModuleInteractions.this.articleInteractions.b) {
          writer.d("articleInteractions", ModuleInteractions.this.articleInteractions.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (ContentItemSeen _item : ModuleInteractions.this.articleInteractions.a) {
                // Null entries are kept as null items, so list length and positions match the
                // source list.
                listItemWriter.b(_item != null ? _item.a() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.choiceQuestionInteractions.b) {
          writer.d("choiceQuestionInteractions", ModuleInteractions.this.choiceQuestionInteractions.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (ContentItemChoices _item : ModuleInteractions.this.choiceQuestionInteractions.a) {
                listItemWriter.b(_item != null ? _item.a() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.freeTextQuestionInteractions.b) {
          writer.d("freeTextQuestionInteractions", ModuleInteractions.this.freeTextQuestionInteractions.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (FreeTextInteraction _item : ModuleInteractions.this.freeTextQuestionInteractions.a) {
                listItemWriter.b(_item != null ? _item.a() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.scaleQuestionInteractions.b) {
          writer.d("scaleQuestionInteractions", ModuleInteractions.this.scaleQuestionInteractions.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (ScaleQuestionInteraction _item : ModuleInteractions.this.scaleQuestionInteractions.a) {
                listItemWriter.b(_item != null ? _item.a() : null);
              }
            }
          } : null);
        }
        if (ModuleInteractions.this.starRatingQuestionInteractions.b) {
          writer.d("starRatingQuestionInteractions", ModuleInteractions.this.starRatingQuestionInteractions.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (StarRatingInteraction _item : ModuleInteractions.this.starRatingQuestionInteractions.a) {
                listItemWriter.b(_item != null ? _item.a() : null);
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
    // The class is final, so instanceof matches only this exact type and equals stays symmetric.
    if (o instanceof ModuleInteractions) {
      ModuleInteractions that = (ModuleInteractions) o;
      // programId and moduleId are dereferenced without null checks; build() passes both through
      // r_2.b first.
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
    // Two threads may race here and both compute the same value. cachedHash is written before the
    // volatile hashComputed, so a reader that sees the flag also sees the finished hash.
    if (!hashComputed) {
      int h = 1;
      // Each field is mixed in by multiplying by 1000003 and then xoring its hash, with int
      // overflow wrapping. The first step gives 1 * 1000003 = 1000003 before programId's hash is
      // xored in.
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
   * Returns the wrapped list as stored. It may be null, so callers must check before iterating.
   */
  public List<ContentItemSeen> getArticleInteractions() {
    return this.articleInteractions.a;
  }

  public List<ContentItemChoices> getChoiceQuestionInteractions() {
    return this.choiceQuestionInteractions.a;
  }

  public List<FreeTextInteraction> getFreeTextQuestionInteractions() {
    return this.freeTextQuestionInteractions.a;
  }

  public String getProgramId() {
    return this.programId;
  }

  public List<ScaleQuestionInteraction> getScaleQuestionInteractions() {
    return this.scaleQuestionInteractions.a;
  }

  public List<StarRatingInteraction> getStarRatingQuestionInteractions() {
    return this.starRatingQuestionInteractions.a;
  }

  public static final class Builder {
    private String programId;

    private String moduleId;

    /**
     * Optional lists start as j_2.a() and are replaced by j_2.b(...) when a setter runs. Only the
     * wrapper's b flag decides whether the field is written.
     */
    private j_2<List<ContentItemSeen>> articleInteractions = j_2.a();

    private j_2<List<ContentItemChoices>> choiceQuestionInteractions = j_2.a();

    private j_2<List<FreeTextInteraction>> freeTextQuestionInteractions = j_2.a();

    private j_2<List<ScaleQuestionInteraction>> scaleQuestionInteractions = j_2.a();

    private j_2<List<StarRatingInteraction>> starRatingQuestionInteractions = j_2.a();

    Builder() {
    }

    public Builder setProgramId(String programId) {
      this.programId = programId;
      return this;
    }

    public Builder setModuleId(String moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    public Builder setArticleInteractions(List<ContentItemSeen> articleInteractions) {
      this.articleInteractions = j_2.b(articleInteractions);
      return this;
    }

    public Builder setChoiceQuestionInteractions(
        List<ContentItemChoices> choiceQuestionInteractions) {
      this.choiceQuestionInteractions = j_2.b(choiceQuestionInteractions);
      return this;
    }

    public Builder setFreeTextQuestionInteractions(
        List<FreeTextInteraction> freeTextQuestionInteractions) {
      this.freeTextQuestionInteractions = j_2.b(freeTextQuestionInteractions);
      return this;
    }

    public Builder setScaleQuestionInteractions(
        List<ScaleQuestionInteraction> scaleQuestionInteractions) {
      this.scaleQuestionInteractions = j_2.b(scaleQuestionInteractions);
      return this;
    }

    public Builder setStarRatingQuestionInteractions(
        List<StarRatingInteraction> starRatingQuestionInteractions) {
      this.starRatingQuestionInteractions = j_2.b(starRatingQuestionInteractions);
      return this;
    }

    /**
     * programId and moduleId must be set before build(); the interaction lists may stay unset.
     */
    public ModuleInteractions build() {
      r_2.b(programId, "programId == null");
      r_2.b(moduleId, "moduleId == null");
      return new ModuleInteractions(programId, moduleId, articleInteractions, choiceQuestionInteractions, freeTextQuestionInteractions, scaleQuestionInteractions, starRatingQuestionInteractions);
    }
  }
}
