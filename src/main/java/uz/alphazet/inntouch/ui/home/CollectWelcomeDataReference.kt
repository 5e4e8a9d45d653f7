package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectWelcomeDataReference(
    resource: UIResource<WelcomeModel?>
) {
    collectWelcomeData(resource)
}
