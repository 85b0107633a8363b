package unnamed

/** One onboarding slide: its title, text and picture. */
data class OnBoardingPage(val titleRes: Int, val bodyRes: Int, val imageRes: Int)
