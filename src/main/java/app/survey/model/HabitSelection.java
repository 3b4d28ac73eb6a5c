/*
 * Immutable input value recording whether one habit is selected. Builder collects the id and flag,
 * build() rejects a null id, and marshaller() writes habitId then selected; equality and the
 * cached hash use both fields.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class HabitSelection implements InputType {
  private final String habitId;

  private final boolean selected;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  HabitSelection(String habitId, boolean selected) {
    this.habitId = habitId;
    this.selected = selected;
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
        // habitId goes out through writeString as a plain string, whereas the other id fields in
        // this package are written with writeCustom and ScalarType.ID.
        writer.writeString("habitId", HabitSelection.this.habitId);
        writer.writeBoolean("selected", HabitSelection.this.selected);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitSelection) {
      HabitSelection that = (HabitSelection) o;
      return this.habitId.equals(that.habitId)
       && this.selected == that.selected;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: h starts at 1, and for each field is multiplied by 1000003 and XOR-ed with
    // that field's hash, then cached with the flag set last so readers of the flag see the value.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= habitId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(selected).hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String habitId;

    /**
     * selected defaults to false when setSelected is never called; build() does not require it.
     */
    private boolean selected;

    Builder() {
    }

    public Builder setHabitId(String habitId) {
      this.habitId = habitId;
      return this;
    }

    public Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }

    public HabitSelection build() {
      Utils.checkNotNull(habitId, "habitId == null");
      return new HabitSelection(habitId, selected);
    }
  }
}
