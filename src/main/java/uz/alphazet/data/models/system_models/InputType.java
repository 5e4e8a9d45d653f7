/*
 * Declares ten input kinds and exposes them in declaration order through a Kotlin EnumEntries list
 * built once from values().
 */
package uz.alphazet.data.models.system_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InputType {
   TUNER,
   OTHER,
   COMPOSITE,
   SVIDEO,
   SCART,
   COMPONENT,
   VGA,
   DVI,
   HDMI,
   DISPLAY_PORT;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
