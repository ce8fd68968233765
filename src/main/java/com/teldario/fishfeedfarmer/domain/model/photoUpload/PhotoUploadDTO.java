/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.teldario.fishfeedfarmer.domain.model.photoUpload;

public class PhotoUploadDTO {
}
