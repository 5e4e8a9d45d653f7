/*
 * Declares thirteen program kinds and exposes them in declaration order through a Kotlin
 * EnumEntries list cached at class load.
 */
package uz.alphazet.data.models.system_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChannelProgramType {
   MOVIE,
   TV_SERIES,
   TV_SEASON,
   TV_EPISODE,
   CLIP,
   EVENT,
   CHANNEL,
   TRACK,
   ALBUM,
   ARTIST,
   PLAYLIST,
   STATION,
   GAME;

   /**
    * Callers share this one list rather than the fresh array copy that each values() call returns.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
