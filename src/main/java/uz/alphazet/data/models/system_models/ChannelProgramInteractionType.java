/*
 * Declares seven interaction constants and exposes them in declaration order through a Kotlin
 * EnumEntries list.
 */
package uz.alphazet.data.models.system_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChannelProgramInteractionType {
   LISTENS,
   FOLLOWERS,
   FANS,
   LIKES,
   THUMBS,
   VIEWS,
   VIEWERS;

   /**
    * Built once at class load, so getEntries returns this same shared list on every call.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
