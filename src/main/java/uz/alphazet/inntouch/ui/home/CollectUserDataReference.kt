package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectUserDataReference(
    resource: UIResource<UserModel?>
) {
    // Hands the resource to collectUserData unchanged, adding no handling of its own.
    collectUserData(resource)
}
