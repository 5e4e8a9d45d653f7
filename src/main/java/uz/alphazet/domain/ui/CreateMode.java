/*
 * Lists three creation modes and exposes them as a Kotlin EnumEntries list.
 */
package uz.alphazet.domain.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreateMode {

    NEW,
    RESTORED_AFTER_ROTATION,
    RESTORED_AFTER_DEATH;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
