/*
 * Requires each implementing item to supply a non-null unique id and to declare its own equals.
 */
package uz.alphazet.data.rv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseItem {
   @NotNull
   String getUniqueId();

   @Override
   boolean equals(@Nullable Object other);
}
