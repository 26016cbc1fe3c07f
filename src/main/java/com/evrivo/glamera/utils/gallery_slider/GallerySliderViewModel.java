package com.evrivo.glamera.utils.gallery_slider;

import base.BaseViewModel;

/**
 * View model of the gallery screen; the images come with the screen's intent, so it holds only
 * the base state.
 */
public class GallerySliderViewModel extends BaseViewModel {
}
