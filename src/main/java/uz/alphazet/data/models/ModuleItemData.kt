/*
 * Describes one module as a list item, with its name, id, image URL and visibility flag.
 */
package uz.alphazet.data.models

import uz.alphazet.data.rv.BaseItem

data class ModuleItemData(
    val files: Files?,
    val moduleName: String?,
    val moduleId: Int?,
    val params: Params?
) : BaseItem {
    /**
     * The id comes from moduleId, and a null moduleId gives the string "null".
     */
    override fun getUniqueId(): String {
        return moduleId.toString()
    }

    data class Files(
        val imageUrl: String?
    )

    data class Params(
        val isVisible: Boolean?
    )
}
