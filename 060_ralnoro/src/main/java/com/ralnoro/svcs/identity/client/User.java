/*
 * A serializable user identity that adds contact lists, a title, and active and locked flags to
 * Identity's id and display name. Equality and hashing extend the superclass's with each added
 * field, so users sharing an id but differing in contact data are unequal.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;
import java.util.List;

public class User extends Identity implements Serializable{
	/**
	 * Leaves the lists and title null; the field initializers make the user active and unlocked.
	 */
	public User(){
		super();
	}
		public User(String userid,String displayName){
			super(userid,displayName);
		}

		public User(String id, String displayName, List<String> emailAddresses, List<String> phoneNumbers, List<String> smsAddresses, String title, boolean active, boolean locked) {
			super(id, displayName);
			// The lists are stored by reference, so later changes by the caller show up here and
			// shift equals and hashCode.
			this.emailAddresses=emailAddresses;
			this.phoneNumbers = phoneNumbers;
			this.smsAddresses = smsAddresses;
			this.title = title;
			this.active=active;
			this.locked=locked;
		}

		private static final long serialVersionUID=1L;

		private List<String> emailAddresses;
		private List<String> phoneNumbers;
		private List<String> smsAddresses;
		private String title;
		private boolean active=true;
		private boolean locked=false;

		public List<String> getEmailAddresses() {
			return emailAddresses;
		}

		public List<String> getPhoneNumbers() {
			return phoneNumbers;
		}

		public List<String> getSmsAddresses() {
			return smsAddresses;
		}

		public String getTitle() {
			return title;
		}

		public boolean isActive() {
			return active;
		}


		public boolean isLocked() {
			return locked;
		}

		@Override
		public boolean equals(Object that) {
			if (!super.equals(that)) {
				return false ;
			}

			final User thatUser = (User)that ;

			// A null field equals only a null field; lists are compared element by element in
			// order.
			if (emailAddresses != null ? !emailAddresses.equals(thatUser.emailAddresses) : thatUser.emailAddresses != (null)) {
				return false ;
			}

			if (phoneNumbers != null ? !phoneNumbers.equals(thatUser.phoneNumbers) : thatUser.phoneNumbers != (null)) {
				return false ;
			}

			if (smsAddresses != null ? !smsAddresses.equals(thatUser.smsAddresses) : thatUser.smsAddresses != (null)) {
				return false ;
			}

			if (title != null ? !title.equals(thatUser.title) : thatUser.title != (null)) {
				return false ;
			}

			if (this.active != thatUser.active) {
				return false ;
			}

			if (this.locked != thatUser.locked) {
				return false ;
			}

			return true ;
		}

		@Override
		public int hashCode() {
			int hc = super.hashCode() ;

			int p = 31 ;

			// Each step multiplies the running hash by 31 before adding the next field's hash; the
			// flags add 1 or 0, so an active, unlocked user adds 1 and then 0.
			hc = (p * (hc)) + (emailAddresses == null ? 0 : emailAddresses.hashCode()) ;
			hc = (p * (hc)) + (phoneNumbers == null ? 0 : phoneNumbers.hashCode()) ;
			hc = (p * (hc)) + (smsAddresses == null ? 0 : smsAddresses.hashCode()) ;
			hc = (p * (hc)) + (title == null ? 0 : title.hashCode()) ;
			hc = (p * (hc)) + (active ? 1 : 0) ;
			hc = (p * (hc)) + (locked ? 1 : 0) ;

			return hc ;
		}
}
