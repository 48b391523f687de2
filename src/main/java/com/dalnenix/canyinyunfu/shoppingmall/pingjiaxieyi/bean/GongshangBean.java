/*
 * Carries a company's registration record as plain public strings, including dates, capital
 * amounts and region codes, so every value arrives as text and none is parsed or checked here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean;

public class GongshangBean {

    public String companyName;
    public String companyCode;
    public String creditNo;
    /**
     * Dates such as this one stay strings, so compare or sort them only after parsing.
     */
    public String establishDate;
    public String industry;
    public String companyAddress;
    public String companyStatus;
    public String legalPerson;
    public String legalPersonType;
    public String province;
    public String city;
    public String district;
    public String provinceCode;
    public String cityCode;
    public String districtCode;
    public String realCapital;
    public String companyType;
    public String capital;
    public String businessScope;
    public String historyNames;
    public String orgCode;
    public String operationStartdate;
    public String operationEnddate;
    public String authority;
    public String lastUpdatedTime;
    public String issueDate;
}
