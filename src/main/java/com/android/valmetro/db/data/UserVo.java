/*
 * Serializable holder for eleven string values with numbered names, each read and written only
 * through its own getter and setter. The fields have no defaults, so any value not passed to a
 * constructor or set later stays null.
 */
package com.android.valmetro.db.data;

import java.io.Serializable;

public class UserVo implements Serializable
{

    /**
     * Order matters only to the full constructor, which takes attr1 to attr11 by position. Because
     * all eleven are Strings, swapping two arguments silently swaps the stored values.
     */
    private String attr1, attr2, attr3, attr4, attr5, attr6, attr7, attr8, attr9, attr10, attr11;

    public UserVo()
    {
        super();
    }

    /**
     * Sets attr1 only, leaving attr2 to attr11 null.
     */
    public UserVo(String attr1)
    {
        super();
        this.attr1 = attr1;
    }

    /**
     * Arguments map one to one onto attr1 through attr11 in order, with no checks, so nulls are
     * stored as given.
     */
    public UserVo(String attr1, String attr2, String attr3, String attr4, String attr5, String attr6, String attr7,
            String attr8, String attr9, String attr10, String attr11)
    {
        super();
        this.attr1 = attr1;
        this.attr2 = attr2;
        this.attr3 = attr3;
        this.attr4 = attr4;
        this.attr5 = attr5;
        this.attr6 = attr6;
        this.attr7 = attr7;
        this.attr8 = attr8;
        this.attr9 = attr9;
        this.attr10 = attr10;
        this.attr11 = attr11;
    }

    public String getAttr1()
    {
        return attr1;
    }

    public void setAttr1(String attr1)
    {
        this.attr1 = attr1;
    }

    public String getAttr2()
    {
        return attr2;
    }

    public void setAttr2(String attr2)
    {
        this.attr2 = attr2;
    }

    public String getAttr3()
    {
        return attr3;
    }

    public void setAttr3(String attr3)
    {
        this.attr3 = attr3;
    }

    public String getAttr4()
    {
        return attr4;
    }

    public void setAttr4(String attr4)
    {
        this.attr4 = attr4;
    }

    public String getAttr5()
    {
        return attr5;
    }

    public void setAttr5(String attr5)
    {
        this.attr5 = attr5;
    }

    public String getAttr6()
    {
        return attr6;
    }

    public void setAttr6(String attr6)
    {
        this.attr6 = attr6;
    }

    public String getAttr7()
    {
        return attr7;
    }

    public void setAttr7(String attr7)
    {
        this.attr7 = attr7;
    }

    public String getAttr8()
    {
        return attr8;
    }

    public void setAttr8(String attr8)
    {
        this.attr8 = attr8;
    }

    public String getAttr9()
    {
        return attr9;
    }

    public void setAttr9(String attr9)
    {
        this.attr9 = attr9;
    }

    public String getAttr10()
    {
        return attr10;
    }

    public void setAttr10(String attr10)
    {
        this.attr10 = attr10;
    }

    public String getAttr11()
    {
        return attr11;
    }

    public void setAttr11(String attr11)
    {
        this.attr11 = attr11;
    }
}
