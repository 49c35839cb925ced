package com.soltano.liquidapps.splash;

/**
 * A meta-representation of a Java version string in the form of:<br/>
 * &lt;major&gt;.&lt;minor&gt;.&lt;patch&gt;_&lt;build&gt;<br/>
 * e.g. 1.3.0_24, 1.8.0, 17.0.15 or 21
 */
public class JavaVersion {
	/** major, minor, patch portion of version string */
	private Integer major, minor, patch;
	
	/**
	 * no args default ctor
	 */
	public JavaVersion(){
		super();
	}
	
	/**
	 * Partial ctor
	 * @param major
	 */
	public JavaVersion(int major){
		this(new Integer(major),null,null);
	}
	
	/**
	 * Partial ctor
	 * @param major
	 */
	public JavaVersion(Integer major){
		this(major,null,null);
	}
	
	/**
	 * Partial ctor
	 * @param major
	 * @param minor
	 */
	public JavaVersion(int major, int minor){
		this(new Integer(major),new Integer(minor),null);
	}
	
	/**
	 * Partial ctor
	 * @param major
	 * @param minor
	 */
	public JavaVersion(Integer major, Integer minor){
		this(major,minor,null);
	}
	
	/**
	 * Full ctor
	 * @param major
	 * @param minor
	 * @param patch
	 */
	public JavaVersion(int major, int minor, int patch){
		this(new Integer(major),new Integer(minor),new Integer(patch));
	}
	
	/**
	 * Full Ctor
	 * @param major
	 * @param minor
	 * @param patch
	 */
	public JavaVersion(Integer major, Integer minor, Integer patch){
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}
	
	/**
	 * Create a meta-version from the specified version; a part that the
	 * string lacks reads as 0
	 * @param versionString
	 * @return
	 */
	public static JavaVersion parseVersion(String versionString){
		JavaVersion version = new JavaVersion();
		// Appending ".0.0" makes sure two dots exist for the substring calls below. For example,
		// "21" becomes "21.0.0", which parses to 21, 0, 0.
		versionString = versionString + ".0.0";
		String major = versionString.substring(0,versionString.indexOf("."));
		versionString = versionString.substring(versionString.indexOf(".")+1);
		String minor = versionString.substring(0,versionString.indexOf("."));
		versionString = versionString.substring(versionString.indexOf(".")+1);
		// Splitting on a dot or underscore drops the build. For example, "1.8.0_24" gives patch 0.
		String patch = versionString.split("[._]")[0];
		// A non-numeric part makes new Integer throw NumberFormatException.
		version.major = new Integer(major);
		version.minor = new Integer(minor);
		version.patch = new Integer(patch);
		return version;
	}
	
	/**
	 * Return true if this version is at least the specified version, comparing
	 * the set parts of the specified version from major to patch
	 * @param version
	 * @return
	 */
	public boolean verify(JavaVersion version){
		// Compares from major to patch and decides at the first part that differs. A null part of
		// the argument is skipped, so new JavaVersion(1,6) ignores the patch. For example, 1.8.0
		// against 1.6 has equal majors, and minor 8 beats 6, so the result is true. Any part set
		// in the argument must also be set here, or compareTo gets null.
		if (version.major != null && version.major.compareTo(this.major) > 0) return false;
		if (version.major != null && version.major.compareTo(this.major) < 0) return true;
		if (version.minor != null && version.minor.compareTo(this.minor) > 0) return false;
		if (version.minor != null && version.minor.compareTo(this.minor) < 0) return true;
		if (version.patch != null && version.patch.compareTo(this.patch) > 0) return false;
		// All set parts are equal, so this version counts as sufficient.
		return true;
	}
	
	/*
	 * @see Object#toString()
	 */
	@Override
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		// Null parts are left out, so the required version prints as "1.6".
		if (this.major != null){
			buffer.append(this.major);
		}
		if (this.minor != null){
			buffer.append(".");
			buffer.append(this.minor);
		}
		if (this.patch != null){
			buffer.append(".");
			buffer.append(this.patch);
		}		
		return buffer.toString();
	}
}
