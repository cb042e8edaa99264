package app.buying

import androidx.viewpager2.widget.ViewPager2

/** The navigation's name for ViewPager2.setCurrentItem(item, smoothScroll). */
fun ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)
