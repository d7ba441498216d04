package com.syrirel.gasmanager.modules.material.people;

import java.util.List;

public interface MaterialPeopleCallBack{

    /**
     * 获取材料员信息
     * @param allPeople
     */
    void materialPeopleCallBack(List<MaterialPeople> allPeople);
}
