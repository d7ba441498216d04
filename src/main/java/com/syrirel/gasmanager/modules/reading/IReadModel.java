/*
 * Contract for the reading module's data layer: load a stored read-list entity by id, and upload a
 * batch of photo attachments as a stream.
 */
package com.syrirel.gasmanager.modules.reading;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface IReadModel {

  CustomerReadListEntity loadReadListEntity(Long id);

  Flowable<ApiResult<List<Attachment>>> uploadAttachment(List<Attachment> unUploadPhotoList);
}
