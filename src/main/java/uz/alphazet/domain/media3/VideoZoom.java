/*
 * Declares four video zoom modes and exposes them in declaration order through a Kotlin
 * EnumEntries list cached at class load.
 */
package uz.alphazet.domain.media3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoZoom {
   BEST_FIT,
   STRETCH,
   CROP,
   HUNDRED_PERCENT;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
