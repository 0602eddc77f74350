package com.rennedor.main.fragment.home.bean;

/**
 * Answer of the old requestHomePage call; its callback reads no field of it.
 */
public class HomePageBean {
}
