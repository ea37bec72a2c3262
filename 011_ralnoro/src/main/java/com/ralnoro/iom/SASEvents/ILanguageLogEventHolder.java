/*
 * Holds a replaceable ILanguageLogEvent reference for streaming. _read overwrites value with what
 * ILanguageLogEventHelper reads, and _write marshals the current value.
 */
package com.ralnoro.iom.SASEvents;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ILanguageLogEventHolder implements Streamable {
			public ILanguageLogEvent value;

			public ILanguageLogEventHolder(){
			}
			public ILanguageLogEventHolder( ILanguageLogEvent value ) {
					this.value = value;
			}

			public void _read( InputStream istream ) {
					value = ILanguageLogEventHelper.read( istream );
			}

			public TypeCode _type() {
				return ILanguageLogEventHelper.type();
			}

			public void _write( OutputStream ostream ) {
				ILanguageLogEventHelper.write( ostream, value );
			}
	} // end ILanguageLogEventHolder
