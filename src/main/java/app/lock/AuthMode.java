/*
 * Two authentication modes; fromOrdinal returns null for any ordinal other than 0 or 1.
 */
package app.lock;

public enum AuthMode {
	PASSWORD, PATTERN;
	
	public static AuthMode fromOrdinal(int v){
		AuthMode[] values = values();
		
		for(AuthMode a : values){
			if(a.ordinal() == v){
				return a;
			}
		}
		
		return null;
	}
}
