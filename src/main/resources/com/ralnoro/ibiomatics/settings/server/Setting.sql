create table if not exists SETTING (
    ID varchar(32) not null primary key,
    SETTINGTYPE integer not null,
    USERNAME varchar(32) not null,
    NAME varchar(255) not null,
    DESCRIPTION varchar(1024),
    SCOPE integer,
    CONTEXT varchar(32),
    RELATIONSHIPS varbinary(1000000),
    LASTMODIFIED timestamp,
    SETTINGVALUE varbinary(100000000)
)
